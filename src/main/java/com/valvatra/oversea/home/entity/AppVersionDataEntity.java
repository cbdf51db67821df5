/*
 * Holds one version record and reports that an update is needed only when that record and its
 * download URL are both present.
 */
package com.valvatra.oversea.home.entity;

import java.io.Serializable;

public class AppVersionDataEntity implements Serializable {
    private VersionData version;

    public VersionData getVersion() {
        return version;
    }

    public void setVersion(VersionData version) {
        this.version = version;
    }

    public boolean needUpdate() {
        return version != null && version.getDownloadUrl() != null;
    }
}
