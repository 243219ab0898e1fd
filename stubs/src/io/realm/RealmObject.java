/* Stand-in for Realm's RealmObject (see Realm): the base of stored classes. A managed object stays valid while its store holds it. */
package io.realm;

public abstract class RealmObject {

    Realm.Store store;

    public boolean isValid() {
        return store == null || store.holds(this);
    }
}
