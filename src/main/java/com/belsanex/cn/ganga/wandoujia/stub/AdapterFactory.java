/*
 * Hands out the channel implementations of the framework's charger, activity-stub, exiter,
 * user-manager and extend interfaces. Each getter creates its object on first call and returns
 * that same instance afterwards, so state such as a charger's pending pay info or an exiter's
 * listener persists between calls on this factory.
 */
package com.belsanex.cn.ganga.wandoujia.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
    /**
     * Each field stays null until its getter first runs.
     */
    private WandouActivityStub activityStubImpl;

    private WandouCharger chargerImpl;

    private WandouExiter exiterImpl;

    private WandouUserManager userManagerImpl;

    private WandouExtend extend;


    @Override
    public ICharger charger() {
        if (chargerImpl == null) {
            chargerImpl = new WandouCharger();
        }
        return chargerImpl;
    }

    @Override
    public IActivityStub activityStub() {
        if (activityStubImpl == null) {
            activityStubImpl = new WandouActivityStub();
        }
        return activityStubImpl;
    }

    @Override
    public IExiter exiter() {
        if (exiterImpl == null) {
            exiterImpl = new WandouExiter();
        }
        return exiterImpl;
    }

    /**
     * Login state in WandouUserManager is static, so every instance shares it.
     */
    @Override
    public IUserManager userManager() {
        if (userManagerImpl == null) {
            userManagerImpl = new WandouUserManager();
        }
        return userManagerImpl;
    }

    @Override
    public IExtend extend() {
        if (extend == null) {
            extend = new WandouExtend();
        }
        return extend;
    }

}
