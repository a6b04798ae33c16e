package pl.evnovel.alkyrecovery.wiki;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import java.lang.reflect.Proxy;

/**
 * Test stand-in for the map Google Play services would hand to onMapReady: a GoogleMap whose
 * drawing calls do nothing (Play services cannot draw here).
 */
public final class InertMap {
    private InertMap() {}

    public static GoogleMap create() {
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) inert(ICameraUpdateFactoryDelegate.class));
        return new GoogleMap((IGoogleMapDelegate) inert(IGoogleMapDelegate.class));
    }

    private static Object inert(Class<?> type) {
        return Proxy.newProxyInstance(InertMap.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            if (r.getName().equals("com.google.android.gms.dynamic.IObjectWrapper")) return ObjectWrapper.wrap(new Object());
            return null;
        });
    }
}
