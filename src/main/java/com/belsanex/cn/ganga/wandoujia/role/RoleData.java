/*
 * Holds one role's details as strings; each field keeps its default when the parsed JSON lacks
 * that key.
 */
package com.belsanex.cn.ganga.wandoujia.role;

public final class RoleData {
    public String roleId = "1";

    public String roleName = "鱼";

    public String roleLevel = "1";

    public String zoneId = "1";

    public String zoneName = "1区";

    public String balance = "0";

    public String vip = "1";

    public String partyName = "无帮派";
}
