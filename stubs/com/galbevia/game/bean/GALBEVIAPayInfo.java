/*
 * Stand-in for the GALBEVIA channel SDK's order bean, with the fields that the adapter sets.
 */
package com.galbevia.game.bean;

public class GALBEVIAPayInfo {
    public String orderId;
    public int amount;
    public String productId;
    public String productName;
    public String productDesc;
    public int roleLevel;
    public String roleId;
    public String roleName;
    public String serverId;
    public String serverName;
    public String currencyName;
    public String vipLevel;
    public String balance;
    public String partyName;
    public String ratio;
    public String ext;
}
