/* Stand-in for Realm's RealmQuery (see Realm): conditions on stored fields, matched in memory. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<List<Object>> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return in(fieldName, new Object[]{value});
    }

    public RealmQuery<E> in(String fieldName, Object[] allowed) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(Arrays.asList(allowed));
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        realm.store.lock.lock();
        try {
            for (RealmObject row : realm.table(clazz).values()) {
                if (matches(row)) {
                    rows.add((E) row);
                }
            }
        } finally {
            realm.store.lock.unlock();
        }
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private boolean matches(RealmObject row) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object actual = fields.get(i).get(row);
                boolean found = false;
                for (Object value : values.get(i)) {
                    found |= same(actual, value);
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean same(Object actual, Object value) {
        if (actual instanceof Number && value instanceof Number
                && !(actual instanceof Double || actual instanceof Float)) {
            return ((Number) actual).longValue() == ((Number) value).longValue();
        }
        return actual == null ? value == null : actual.equals(value);
    }
}
