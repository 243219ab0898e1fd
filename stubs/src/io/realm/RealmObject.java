/* Stand-in for Realm's RealmObject (see Realm): the base of stored classes. Nothing is deleted, so every object stays valid. */
package io.realm;

public abstract class RealmObject {

    public boolean isValid() {
        return true;
    }
}
