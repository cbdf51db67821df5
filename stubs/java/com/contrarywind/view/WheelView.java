// Stand-in for the contrarywind wheel view (com.contrarywind.view), which no registry serves: not
// the real library. The app names only its DividerType.FILL (the picker it configures is the
// project's own), so that is all this holds.
package com.contrarywind.view;

public class WheelView {

    /** How the wheel's divider lines are drawn; FILL runs them across the whole width. */
    public enum DividerType {
        FILL
    }
}
