package com.belsanex.cn.ganga.wandoujia.role;

/**
 * The one role logger of the adapter.
 */
public final class RoleLogger {
	private static final RoleLogger INSTANCE = new RoleLogger();

	private RoleLogger() {
	}

	public static RoleLogger getInstance() {
		return INSTANCE;
	}
}
