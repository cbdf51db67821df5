/*
 * Carries one role's record between screens, either as a Parcelable through Android's Parcel
 * mechanism or through Java serialization. The record holds ids, a level, names, a default flag
 * and group names. writeToParcel and the Parcel constructor must walk the nine fields in the same
 * order, and CREATOR is the entry point Android uses to call that constructor. The other members
 * are plain accessors with no checks, so null strings and any int values are stored as given.
 */
package com.valvatra.oversea.profile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RoleChildBean implements Parcelable, Serializable {

    private String roleId;
    private int roleLevel;
    private String serverId;
    private String roleName;
    private String serverName;
    /**
     * Stored and parcelled as an int; the class gives its values no meaning of its own.
     */
    private int isDefault;
    private String roleBoundId;
    private String galaxyName;
    private String guildName;

    /**
     * Reads back in writeToParcel order. Adding, removing or reordering a field on only one side
     * shifts every later value. roleBoundId must stay readString/writeString on both sides.
     */
    protected RoleChildBean(Parcel in) {
        roleId = in.readString();
        roleLevel = in.readInt();
        serverId = in.readString();
        roleName = in.readString();
        serverName = in.readString();
        isDefault = in.readInt();
        roleBoundId = in.readString();
        galaxyName = in.readString();
        guildName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<RoleChildBean> CREATOR = new Creator<RoleChildBean>() {
        @Override
        public RoleChildBean createFromParcel(Parcel in) {
            return new RoleChildBean(in);
        }

        @Override
        public RoleChildBean[] newArray(int size) {
            return new RoleChildBean[size];
        }
    };

    /**
     * Leaves every string null and every int 0, so callers fill the fields through the setters.
     */
    public RoleChildBean() {

    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getGalaxyName() {
        return galaxyName;
    }

    public void setGalaxyName(String galaxyName) {
        this.galaxyName = galaxyName;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    /**
     * Strings go through writeString, which also accepts null, and ints through writeInt; flags is
     * not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleId);
        dest.writeInt(roleLevel);
        dest.writeString(serverId);
        dest.writeString(roleName);
        dest.writeString(serverName);
        dest.writeInt(isDefault);
        dest.writeString(roleBoundId);
        dest.writeString(galaxyName);
        dest.writeString(guildName);
    }

    /**
     * Zero because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
