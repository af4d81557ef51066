/*
 * Plain mutable bean that holds one role report. ChannelTest shows three dataType values reported
 * to the channel: creatRoleInfo as createRole, postRoleLevel as levelChange and entryGameView as
 * enterGame. Any other value produces no channel call.
 */
package org.jalvevo.j8sdk.model;

/** A role's data that the game hands to submitExtraData; dataType says which report it is. */
public class UserExtraData {
    private String dataType;
    /**
     * An int here, but ChannelTest sees serverID 3 reach the channel as the text "3".
     */
    private int serverID;
    /**
     * Left null in ChannelTest, and expected to reach the channel as "无".
     */
    private String serverName;
    private String roleID;
    private String roleName;
    /**
     * Stored as text. ChannelTest sees "12" arrive as level 12 and an empty string arrive as 0.
     */
    private String roleLevel;
    private String roleType;
    private String guild;
    private String vip;
    /**
     * ChannelTest sees moneyNum 50 reach the channel as balance "50".
     */
    private int moneyNum;
    /**
     * ChannelTest sees 1700000000 passed on unchanged.
     */
    private long roleCTime;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getGuild() {
        return guild;
    }

    public void setGuild(String guild) {
        this.guild = guild;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public long getRoleCTime() {
        return roleCTime;
    }

    public void setRoleCTime(long roleCTime) {
        this.roleCTime = roleCTime;
    }
}
