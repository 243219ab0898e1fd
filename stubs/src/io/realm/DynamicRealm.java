/* Stand-in for Realm's DynamicRealm (see Realm): handed to a migration (the in-memory store has no schema on disk to change). */
package io.realm;

public class DynamicRealm {
}
