// Stand-in for Realm (io.realm): the real library needs a bytecode plugin and Android native code; only the members this app uses.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * In-memory store shared by the whole process: objects per model class, live until deleted.
 * Write transactions are serialised by one lock (as Realm allows one writer at a time).
 */
public class Realm {
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static final Realm DEFAULT = new Realm();

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Nothing to set up for the in-memory store. */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public void beginTransaction() {
        WRITE.lock();
    }

    public void commitTransaction() {
        if (WRITE.isHeldByCurrentThread()) WRITE.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Instances are shared; closing one keeps the data. */
    public void close() {
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E e = clazz.getDeclaredConstructor().newInstance();
            synchronized (STORE) {
                List<RealmObject> list = STORE.get(clazz);
                if (list == null) STORE.put(clazz, list = new ArrayList<>());
                list.add(e);
            }
            return e;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public no-argument constructor", ex);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Unmanaged copies of the stored fields (@Ignore fields keep the constructor's values). */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        try {
            for (E o : objects) {
                E copy = (E) o.getClass().getDeclaredConstructor().newInstance();
                for (Class<?> c = o.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) || f.isAnnotationPresent(Ignore.class)) continue;
                        f.setAccessible(true);
                        f.set(copy, f.get(o));
                    }
                }
                out.add(copy);
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> all(Class<E> clazz) {
        synchronized (STORE) {
            List<RealmObject> list = STORE.get(clazz);
            return list == null ? new ArrayList<E>() : new ArrayList<>((List<E>) (List<?>) list);
        }
    }

    static void remove(RealmObject o) {
        synchronized (STORE) {
            List<RealmObject> list = STORE.get(o.getClass());
            if (list == null) return;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == o) {
                    list.remove(i);
                    return;
                }
            }
        }
    }

    /** Value of a model field by its Java name. */
    static Object value(Object o, String fieldName) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + o.getClass().getSimpleName());
    }
}
