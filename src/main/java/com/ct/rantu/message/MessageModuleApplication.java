package com.ct.rantu.message;

import cn.ninegame.genericframework.module.ModuleApplication;

import com.ct.rantu.business.homepage.badge.BadgeProvider;
import com.ct.rantu.business.homepage.badge.HomepageRedDot;
import com.ct.rantu.libraries.badge.BadgeConfig;
import com.ct.rantu.libraries.badge.BadgeMode;
import com.ct.rantu.message.core.MessageRepository;
import com.ct.rantu.message.core.data.NetworkMessageSource;
import com.ct.rantu.message.core.source.MessageDataSource;
import com.ct.rantu.message.core.source.MessageService;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

/**
 * 消息模块
 *
 * <ol>
 * <li>保存模块实例</li>
 * <li>初始化数据库配置</li>
 * <li>注册消息中心未读角标</li>
 * </ol>
 */
public class MessageModuleApplication extends ModuleApplication {

    private RealmConfiguration realmConfig;
    private MessageService repository;

    private static MessageModuleApplication instance;
    public static String notificationTag = "notification_tag_msg_center";

    public static MessageModuleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initRealm();
        registerBadges();
    }

    private void registerBadges() {
        // 注册未读KEY
        BadgeProvider badgeProvider = new BadgeProvider();
        BadgeConfig userTabBadge = new BadgeConfig("badge_id_message_center_user_tab", badgeProvider, BadgeMode.NORMAL);
        BadgeConfig sysTabBadge = new BadgeConfig("badge_id_message_center_sys_tab", badgeProvider, BadgeMode.NORMAL);
        HomepageRedDot.getInstance().register(userTabBadge);
        HomepageRedDot.getInstance().register(sysTabBadge);
    }

    private void initRealm() {
        File realmDirectory = new File(getModuleDataPath());
        realmConfig = new MessageRealmConfig(getModuleName(), realmDirectory).buildConfiguration();
    }

    public Realm getRealm() {
        if (realmConfig == null) {
            initRealm();
        }
        return Realm.getInstance(realmConfig);
    }

    public MessageService getRepository() {
        if (repository == null) {
            repository = new MessageRepository(createDataSource());
        }
        return repository;
    }

    public MessageDataSource createDataSource() {
        return new NetworkMessageSource();
    }
}
