package com.ct.rantu.message;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ct.rantu.libraries.realm.BaseRealmConfig;
import com.ct.rantu.message.realm.MessageRealmModels;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;

import java.io.File;

public class MessageRealmConfig extends BaseRealmConfig {

    private final int schemaVersion = 130;
    private String realmName;
    private File realmDirectory;

    MessageRealmConfig(String realmName, File realmDirectory) {
        super();

        if (!realmDirectory.canWrite()) {
            throw new IllegalArgumentException(String.format("path %s can not be write", realmDirectory.getPath()));
        }

        this.realmName = realmName;
        this.realmDirectory = realmDirectory;
    }

    @Override
    protected void configure(RealmConfiguration.Builder builder) {
    }

    @Override
    public int getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @NonNull
    protected String getRealmName() {
        return this.realmName;
    }

    @NonNull
    @Override
    protected Object getModule() {
        return new MessageRealmModels();
    }

    @Nullable
    @Override
    public File getDirectory() {
        return this.realmDirectory;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
