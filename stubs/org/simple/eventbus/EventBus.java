// Stand-in for AndroidEventBus (org.simple.eventbus): delivers posted events to @Subscriber methods by parameter type.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<Method>> mMethodCache = new ConcurrentHashMap<>();
    private ExecutorService mAsync;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || indexOf(subscriber) >= 0) return;
        mSubscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        int i = indexOf(subscriber);
        if (i >= 0) mSubscribers.remove(i);
    }

    public void post(Object event) {
        if (event == null) return;
        for (Object s : mSubscribers) {
            for (Method m : methodsOf(s.getClass())) {
                Subscriber a = m.getAnnotation(Subscriber.class);
                if ("".equals(a.tag()) && m.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                    deliver(s, m, event, a.mode());
                }
            }
        }
    }

    private int indexOf(Object subscriber) {
        for (int i = 0; i < mSubscribers.size(); i++) if (mSubscribers.get(i) == subscriber) return i;
        return -1;
    }

    private List<Method> methodsOf(Class<?> cls) {
        List<Method> list = mMethodCache.get(cls);
        if (list == null) {
            list = new ArrayList<>();
            // Only public methods are found, since getMethods skips private and package-private
            // ones, whereas AndroidEventBus scans each class's declared methods up the hierarchy;
            // a private @Subscriber method gets no events from this stub.
            for (Method m : cls.getMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    list.add(m);
                }
            }
            mMethodCache.put(cls, list);
        }
        return list;
    }

    private void deliver(final Object s, final Method m, final Object event, ThreadMode mode) {
        Runnable call = () -> {
            if (indexOf(s) >= 0) invoke(s, m, event);
        };
        if (mode == ThreadMode.POST) {
            invoke(s, m, event);
        } else if (mode == ThreadMode.ASYNC) {
            synchronized (this) {
                if (mAsync == null) mAsync = Executors.newCachedThreadPool();
            }
            mAsync.execute(call);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(s, m, event);
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }

    private static void invoke(Object s, Method m, Object event) {
        try {
            m.invoke(s, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new RuntimeException(c);
        }
    }
}
