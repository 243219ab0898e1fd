/*
 * Stand-in for Realm (io.realm): the served library needs Android's native libraries and a Gradle
 * bytecode transform, so it cannot run on the JVM. This one keeps the objects of each configuration
 * in memory, replaces by primary key, hands out the stored objects as managed ones and copies them
 * out in copyFromRealm; a transaction holds the store's lock and cancel undoes it.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    static class Store {
        final ReentrantLock lock = new ReentrantLock();
        final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
        long schemaVersion;

        boolean holds(RealmObject object) {
            LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
            return table != null && table.containsValue(object);
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();

    final RealmConfiguration configuration;
    final Store store;
    private Map<Class<?>, LinkedHashMap<Object, RealmObject[]>> snapshot;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new Store();
            store.schemaVersion = configuration.schemaVersion;
            STORES.put(configuration.getPath(), store);
        } else if (configuration.schemaVersion > store.schemaVersion && configuration.migration != null) {
            configuration.migration.migrate(new DynamicRealm(), store.schemaVersion, configuration.schemaVersion);
            store.schemaVersion = configuration.schemaVersion;
        }
        return new Realm(configuration, store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        table(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    public void beginTransaction() {
        store.lock.lock();
        snapshot = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : store.tables.entrySet()) {
            LinkedHashMap<Object, RealmObject[]> rows = new LinkedHashMap<>();
            for (Map.Entry<Object, RealmObject> row : table.getValue().entrySet()) {
                rows.put(row.getKey(), new RealmObject[]{row.getValue(), copy(row.getValue(), false)});
            }
            snapshot.put(table.getKey(), rows);
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        store.lock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.tables.clear();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject[]>> rows : snapshot.entrySet()) {
            LinkedHashMap<Object, RealmObject> table = new LinkedHashMap<>();
            for (Map.Entry<Object, RealmObject[]> row : rows.getValue().entrySet()) {
                copyFields(row.getValue()[1], row.getValue()[0], false);
                table.put(row.getKey(), row.getValue()[0]);
            }
            store.tables.put(rows.getKey(), table);
        }
        snapshot = null;
        store.lock.unlock();
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            LinkedHashMap<Object, RealmObject> table = table(object.getClass());
            Object key = primaryKey(object);
            @SuppressWarnings("unchecked")
            E row = (E) table.get(key);
            if (row == null) {
                row = copy(object, true);
                row.store = store;
                table.put(key, row);
            } else {
                copyFields(object, row, true);
            }
            managed.add(row);
        }
        return managed;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object, false);
    }

    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
    }

    private void checkInTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Not in a transaction");
        }
    }

    LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        if (configuration.schema != null && !configuration.schema.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        LinkedHashMap<Object, RealmObject> table = store.tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            store.tables.put(clazz, table);
        }
        return table;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && stored(f)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static boolean stored(Field f) {
        return !Modifier.isStatic(f.getModifiers()) && !f.isAnnotationPresent(Ignore.class);
    }

    private static Object primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    try {
                        return f.get(object);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return new Object();
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E source, boolean storedOnly) {
        try {
            E target = (E) source.getClass().getDeclaredConstructor().newInstance();
            copyFields(source, target, storedOnly);
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object source, Object target, boolean storedOnly) {
        try {
            for (Class<?> c = source.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    f.set(target, storedOnly && !stored(f) ? null : f.get(source));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
