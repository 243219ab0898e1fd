package com.ct.rantu.business.modules.user;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类取共享的服务实例, 首次使用时创建
 */
public class ServiceLocator {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static synchronized Object get(Class<?> cls) {
        Object service = SERVICES.get(cls);
        if (service == null) {
            try {
                service = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("can not create service " + cls.getName(), e);
            }
            SERVICES.put(cls, service);
        }
        return service;
    }
}
