/*
 * Walks up from the screen's class through its superclasses. At the first generic superclass with
 * a type argument that subclasses BasePresenterImpl, it creates that class through its no-argument
 * constructor and attaches the screen. Returns null if no such argument exists.
 */
package lnkj.lnlibrary.helper.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Creates the presenter named by a screen's generic arguments and attaches the screen to it. */
public final class Presenters {
    private Presenters() {
    }

    @SuppressWarnings("unchecked")
    public static <V extends BaseView, P extends BasePresenterImpl<V>> P create(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                // Only concrete classes match; a type variable such as P in a generic intermediate
                // base is not a Class, so it is passed over and the search goes on upward.
                if (a instanceof Class && BasePresenterImpl.class.isAssignableFrom((Class<?>) a)) {
                    try {
                        P p = (P) ((Class<?>) a).newInstance();
                        p.attachView((V) screen);
                        return p;
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException("cannot create presenter " + a, e);
                    }
                }
            }
        }
        return null;
    }
}
