// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib): an item that can carry a group title.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
