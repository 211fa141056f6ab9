/*
 * Static helpers that keep chat contacts as ModelContactEntity rows in the default Realm. Each row
 * carries a user id and an isFriends flag that splits friends from other rows, such as
 * invitations. Inserts go through addModelContactEntity. Updates edit the managed object that
 * queryModelContactEntity returns, inside a transaction. The user filter comes from AppContext's
 * user info, except in querylike, which takes uid as a parameter.
 */
package com.my.organizat.xiangyuproject.hx;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import view.RxDataTool;

public class RealmDB {

    /**
     * 添加好友
     */
    public static void addFriends(ModelContactEntity contactEntity) {
        // Always stores a non-friend row. Because the lookup matches by easemob id, a second
        // invitation from the same id rewrites the existing row and resets its date instead of
        // adding another.
        updataModelContactEntity(false,contactEntity);
        // The ExitEvent carrying 308 is posted only after the row is written, so anything reacting
        // to it can already query the new entry.
        EventBus.getDefault().post(new ExitEvent<>(308));
    }

    /**
     * 按是否好友查询联系人
     */
    public static List<ModelContactEntity> queryContactOther(boolean isFriends) {
        List<ModelContactEntity> otherList;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<ModelContactEntity> realmResults = queryRealmResults(isFriends);
        // realm stays open across queryRealmResults, which closes its own instance, so the results
        // can still be read here. copyFromRealm turns them into unmanaged objects that outlive
        // close.
        otherList = realm.copyFromRealm(realmResults);
        realm.close();
        return otherList;
    }

    public static ModelContactEntity queryModelContactEntity(boolean isFriends, String id) {
        Realm.getDefaultInstance().beginTransaction();
        // Matches the first row with the given flag, easemob id and current user id; findFirst
        // gives null when none match. The object stays managed, so callers can edit it in their
        // own transaction.
        ModelContactEntity realmResults = Realm.getDefaultInstance().where(ModelContactEntity.class)
                .equalTo("isFriends", isFriends)
                .equalTo("easemob_id", id)
                .equalTo("uid", AppContext.getInstance().getUserInfo().getId())
                .findFirst();
        Realm.getDefaultInstance().commitTransaction();
        Realm.getDefaultInstance().close();
        return realmResults;
    }

    public static void updataModelContactEntity(boolean isFriends, ModelContactEntity  entity) {
        // Looks up only non-friend rows for this easemob id. If none exists, the entity is
        // inserted with the given flag. Otherwise that row's fields are overwritten, its date is
        // set to now and its flag to isFriends.
        ModelContactEntity contactEntity = queryModelContactEntity(false,entity.getEasemob_id());
        if(RxDataTool.isEmpty(contactEntity)){
            addModelContactEntity(isFriends,entity);
        }else {
            Realm.getDefaultInstance().beginTransaction();
            contactEntity.setNickname(entity.getNickname());
            contactEntity.setContent(entity.getContent());
            contactEntity.setUrl(entity.getUrl());
            contactEntity.setM_id(entity.getM_id());
            contactEntity.setEasemob_id(entity.getEasemob_id());
            contactEntity.setDate(new Date());
            contactEntity.setFriends(isFriends);
            Realm.getDefaultInstance().commitTransaction();
        }
        Realm.getDefaultInstance().close();
    }


    public static void updataModelContactEntity(final List<ModelContactEntity> listData) {
        if(RxDataTool.isEmpty(listData)){
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // All of this user's friend rows are deleted before the loop, so the given list replaces
        // the stored friends rather than merging with them.
        final  RealmResults<ModelContactEntity> realmResults =  queryRealmResults(true);
        Realm.getDefaultInstance().
                executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmResults.deleteAllFromRealm();
                    }
                });
        for (ModelContactEntity entity:listData) {
            // After the wipe, this finds a row only for an easemob id repeated earlier in
            // listData. For example, two entries for "a" insert one row and then overwrite it with
            // the second entry's fields.
            ModelContactEntity contact = queryModelContactEntity(true,entity.getEasemob_id());
            if(RxDataTool.isEmpty(contact)){
                addModelContactEntity(true,entity);
            }else{
                Realm.getDefaultInstance().beginTransaction();
                contact.setNickname(entity.getNickname());
                contact.setContent(entity.getContent());
                contact.setUrl(entity.getUrl());
                contact.setM_id(entity.getM_id());
                contact.setEasemob_id(entity.getEasemob_id());
                contact.setDate(new Date());
                contact.setFriends(true);
                Realm.getDefaultInstance().commitTransaction();
            }
        }
        realm.close();
        List<ModelContactEntity> list = queryContactOther(true);
        for (ModelContactEntity entity: list) {
            Timber.i("=======entity========="+entity.getEasemob_id());
        }

    }

    /**
     * 添加通知
     */
    private static void addModelContactEntity(final boolean isFriends, final ModelContactEntity contactEntity) {
        Realm.getDefaultInstance().
                executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // createObject makes a fresh managed row, so this always inserts. Callers
                        // do any duplicate check first.
                        ModelContactEntity mRealmObject = realm.createObject(ModelContactEntity.class);
                        mRealmObject.setUid(AppContext.getInstance().getUserInfo().getId());
                        mRealmObject.setNickname(contactEntity.getNickname());
                        mRealmObject.setContent(contactEntity.getContent());
                        mRealmObject.setUrl(contactEntity.getUrl());
                        mRealmObject.setFriends(isFriends);
                        mRealmObject.setM_id(contactEntity.getM_id());
                        mRealmObject.setEasemob_id(contactEntity.getEasemob_id());
                        mRealmObject.setDate(new Date());
                    }
                });
        Realm.getDefaultInstance().close();
    }


    /**
     * position indexes this user's non-friend rows newest first, as queryContactOther lists them.
     */
    public static void delete(final int position) {
        Realm.getDefaultInstance().
                executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<ModelContactEntity> realmResults = realm.where(ModelContactEntity.class)
                                .equalTo("isFriends", false)
                                .equalTo("uid", AppContext.getInstance().getUserInfo().getId())
                                .findAll().sort("date", Sort.DESCENDING);
                        // For example, position 0 removes the row with the latest date. If rows
                        // were added or re-dated after the caller's list was read, the same index
                        // points at a different row.
                        realmResults.deleteFromRealm(position);
                    }
                });
        Realm.getDefaultInstance().close();
    }

    public static ModelContactEntity delete(String username) {

        // Only friend rows are searched. With no match, nothing is deleted and null is returned.
        ModelContactEntity contactEntity =  queryModelContactEntity(true,username);
        Realm.getDefaultInstance().beginTransaction();
        if(!RxDataTool.isEmpty(contactEntity)) {
            contactEntity.deleteFromRealm();
        }
        Realm.getDefaultInstance().commitTransaction();
        Realm.getDefaultInstance().close();
        // A matched object has already been deleted from the Realm, so callers can test the result
        // against null but not read its fields.
        return contactEntity;
    }
    /**
     * 查询本地联系人，按时间倒序
     */
    private static RealmResults<ModelContactEntity> queryRealmResults(boolean isFriends) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<ModelContactEntity> realmResults = realm.where(ModelContactEntity.class)
                .equalTo("isFriends", isFriends)
                .equalTo("uid", AppContext.getInstance().getUserInfo().getId())
                .findAll();
        // Inserts and updates both set date to now, so the most recently added or updated rows
        // come first.
        realmResults = realmResults.sort("date", Sort.DESCENDING);
        realm.commitTransaction();
        realm.close();
        return realmResults;
    }

    public static List<ModelContactEntity> querylike(String s , String uid) {
        List<ModelContactEntity>  list =  new ArrayList<>();
        // An empty search string returns an empty list without opening Realm.
        if(RxDataTool.isEmpty(s)){
           return list;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Matches friend rows of the given uid whose nickname or remark contains s. contains is
        // case-sensitive by default, so "an" matches "Dan" but not "Anna".
        RealmResults<ModelContactEntity> realmResults = realm.where(ModelContactEntity.class)
                .equalTo("isFriends", true)
                .equalTo("uid", uid)
                .beginGroup()
                .contains("nickname",s)
                .or()
                .contains("remark",s)
                .endGroup()
                .findAll();

        realm.commitTransaction();
        // Unmanaged copies, as in queryContactOther, stay readable after the instance is closed.
        list = realm.copyFromRealm(realmResults);
        realm.close();
       return  list;
    }


}
