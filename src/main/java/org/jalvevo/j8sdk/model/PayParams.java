/*
 * Plain mutable bean: each of its sixteen fields has a getter and a setter, with no validation. An
 * unset int field reads 0, which can't be told apart from a set 0.
 */
package org.jalvevo.j8sdk.model;

/** An order that the game hands to pay. */
public class PayParams {
    /**
     * ChannelTest checks that "o-1" reaches the channel's pay info unchanged as orderId.
     */
    private String orderID;
    /**
     * ChannelTest checks that a price of 600 reaches the channel's pay info as amount 600.
     */
    private int price;
    private String productId;
    private String productName;
    /**
     * ChannelTest sets this to "" and expects the channel's productDesc to be "无".
     */
    private String productDesc;
    private int roleLevel;
    /**
     * Left unset (null) in ChannelTest, and expected to reach the channel as "无".
     */
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;
    private String currencyName;
    private String vip;
    /**
     * Stored as an int, but ChannelTest sees a balance of 20 reach the channel as the text "20".
     */
    private int balance;
    private String guild;
    private int ratio;
    private String extension;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getGuild() {
        return guild;
    }

    public void setGuild(String guild) {
        this.guild = guild;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
