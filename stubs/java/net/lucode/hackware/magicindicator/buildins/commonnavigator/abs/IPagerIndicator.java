// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: not
// the real library. The mark under the selected tab. The app's adapters supply none, so the
// stand-in navigator draws no such mark; the tabs show the selection themselves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
