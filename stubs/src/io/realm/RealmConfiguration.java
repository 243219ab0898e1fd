/*
 * Stand-in for Realm's RealmConfiguration (see Realm): names the store and its schema, the classes of
 * its modules. The store lives in memory only, so there is no file and no schema on disk to migrate.
 */
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RealmConfiguration {

    private final File directory;
    private final String name;
    final Set<Class<?>> schema;

    RealmConfiguration(File directory, String name, Set<Class<?>> schema) {
        this.directory = directory;
        this.name = name;
        this.schema = schema;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        private File directory;
        private String name = "default.realm";
        private Set<Class<?>> schema;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder modules(Object module) {
            schema = new HashSet<>(Arrays.asList(module.getClass().getAnnotation(RealmModule.class).classes()));
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, name, schema);
        }
    }
}
