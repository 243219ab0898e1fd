/* Stand-in for Realm's DynamicRealm (see Realm): handed to a migration, which the in-memory store never runs. */
package io.realm;

public class DynamicRealm {
}
