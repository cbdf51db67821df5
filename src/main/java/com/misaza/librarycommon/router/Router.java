package com.misaza.librarycommon.router;

/**
 * Named shortcuts over RouterManager.
 */
public class Router {

    /** Opens the game-role management screen (bind, default, remove); source: where from. */
    public static void goBindRole(String source) {
        RouterManager.build("/the_business_page/role_manager_activity")
                .withString("source", source)
                .navigation();
    }
}
