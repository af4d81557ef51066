/*
 * Stand-in for the GALBEVIA channel SDK's role bean, with the fields that the adapter sets.
 */
package com.galbevia.game.bean;

public class GALBEVIARoleInfo {
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public int roleLevel;
    public String roleType;
    public String partyName;
    public String vipLevel;
    public String balance;
    public long roleCTime;
    public long rolechangeTime;
}
