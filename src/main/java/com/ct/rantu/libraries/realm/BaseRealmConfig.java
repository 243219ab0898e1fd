package com.ct.rantu.libraries.realm;

import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.io.File;

/**
 * 模块数据库配置
 */
public abstract class BaseRealmConfig implements RealmMigration {

    public RealmConfiguration buildConfiguration() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .name(getRealmName())
                .schemaVersion(getSchemaVersion())
                .modules(getModule())
                .migration(this);
        if (getDirectory() != null) {
            builder.directory(getDirectory());
        }
        configure(builder);
        return builder.build();
    }

    protected abstract void configure(RealmConfiguration.Builder builder);

    public abstract int getSchemaVersion();

    protected abstract String getRealmName();

    protected abstract Object getModule();

    public abstract File getDirectory();
}
