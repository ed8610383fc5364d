/*
 * A static map of services by name. Registering a name again replaces the old service, getService
 * gives null for an unknown name, and it throws ClassCastException for a wrong type.
 */
package com.dradato.core.preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Services kept by name.
 */
public class ServiceLocator {

    private static final Map<String, Object> services = new HashMap<>();

    public static void registerService(String name, Object service) {
        services.put(name, service);
    }

    public static <T> T getService(String name, Class<T> classType) {
        return classType.cast(services.get(name));
    }
}
