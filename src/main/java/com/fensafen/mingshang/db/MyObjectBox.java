/*
 * Declares the database schema of 23 entities and returns a store builder that holds both that
 * schema and each entity's runtime metadata. builder() calls getModel() to turn the schema into a
 * byte array, passes it to the BoxStoreBuilder constructor, then registers one EntityInfo
 * singleton per entity. getModel() gives each entity a numeric id and a long uid, then each
 * property a type code, id, uid and optional flags, and closes each entity with entityDone()
 * before the next one starts. Names, ids and uids here have to agree with each entity's info
 * class: TestLog_ repeats entity id 18 and property ids 1 and 2.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Registers the 23 info singletons in alphabetical order of entity name, not in id order, and
     * each one matches one entity("...") block in getModel() by name. The builder is returned
     * without build() being called, so the caller can apply further store settings before opening
     * the store. An entity class that gets a model block but no entity() line here would have no
     * info object registered with this builder.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs again on every call to builder(), so two builders never share the same
        // model array.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AddFriendMessage_.__INSTANCE);
        builder.entity(DBAuctionSearchHistory_.__INSTANCE);
        builder.entity(DBB2CSearchHistory_.__INSTANCE);
        builder.entity(DBBlackList_.__INSTANCE);
        builder.entity(DBCircleTemplate_.__INSTANCE);
        builder.entity(DBConversation_.__INSTANCE);
        builder.entity(DBGroupMembers_.__INSTANCE);
        builder.entity(DBGroups_.__INSTANCE);
        builder.entity(DBLocalGif_.__INSTANCE);
        builder.entity(DBProfileBusiness_.__INSTANCE);
        builder.entity(DBProfileTimeline_.__INSTANCE);
        builder.entity(DBRecentChat_.__INSTANCE);
        builder.entity(DBSecretRecentChat_.__INSTANCE);
        builder.entity(DBSelfSearchHistory_.__INSTANCE);
        builder.entity(DBSharePosition_.__INSTANCE);
        builder.entity(DBSportSearchHistory_.__INSTANCE);
        builder.entity(DBTicketSearchHistory_.__INSTANCE);
        builder.entity(DBUserDetails_.__INSTANCE);
        builder.entity(GroupMembers_.__INSTANCE);
        builder.entity(GroupNotice_.__INSTANCE);
        builder.entity(TestLog_.__INSTANCE);
        builder.entity(UserGroupInfo_.__INSTANCE);
        builder.entity(UserInfo_.__INSTANCE);
        return builder;
    }

    /**
     * Every block below keeps the same order: entity(name), then id and lastPropertyId on one
     * line, then the entity flags, then the properties, then entityDone(). Properties are not
     * always declared in id order, so the declared position of a property says nothing about its
     * id.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // 23 is the highest entity id used below, and this uid is the same one given to
        // GroupNotice, whose id is 23. The 23 entities use each id from 1 to 23 exactly once, so
        // this pair names the highest-numbered entity rather than the last block written, which is
        // UserInfo with id 15.
        modelBuilder.lastEntityId(23, 3542963930036136917L);
        // The zero pairs here and on the next line agree with the model below, where no property
        // declares an index and no entity declares a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);


        // AddFriendMessage

        ModelBuilder.EntityBuilder entityBuilder_AddFriendMessage = modelBuilder.entity("AddFriendMessage");
        // Entity id 1 with two properties, the key on id 1 and userId on id 2. lastPropertyId
        // repeats both the id and the uid of userId, the highest-numbered property, and every
        // entity below follows the same rule, even where that property is not declared last.
        entityBuilder_AddFriendMessage.id(1, 7457610881281308806L).lastPropertyId(2, 5339758979745179511L);
        // Each of the 23 entity blocks sets the same entity flag value 1, and no entity sets any
        // other value.
        entityBuilder_AddFriendMessage.flags(1);

        // In every entity the key is a Long named id on property id 1, and it is the only property
        // with flag 5. Because the key always holds id 1, the other properties of an entity number
        // from 2 upward.
        entityBuilder_AddFriendMessage.property("id", 6 /* Long */)
                .id(1, 6091199670221385527L).flags(5 /* Id */);

        // String properties never call flags() anywhere in this model, while every Int, every
        // Boolean and every Long that is not the key adds flags(4).
        entityBuilder_AddFriendMessage.property("userId", 9 /* String */)
                .id(2, 5339758979745179511L);

        // Closes this entity, so the next modelBuilder.entity call starts a new one instead of
        // adding properties to this one.
        entityBuilder_AddFriendMessage.entityDone();


        // DBAuctionSearchHistory

        ModelBuilder.EntityBuilder entityBuilder_DBAuctionSearchHistory = modelBuilder.entity("DBAuctionSearchHistory");
        // Entity id 9. The five search-history entities (auction 9, B2C 5, self 11, sport 20,
        // ticket 10) have the same three properties: the key, keyWord on id 2 and isSelected on id
        // 3. Each one has its own entity id and its own uids, so the store keeps them as five
        // separate entities and not as one shared table.
        entityBuilder_DBAuctionSearchHistory.id(9, 4931380011477103395L).lastPropertyId(3, 1196433018961232760L);
        entityBuilder_DBAuctionSearchHistory.flags(1);

        entityBuilder_DBAuctionSearchHistory.property("id", 6 /* Long */)
                .id(1, 4155408712756581349L).flags(5 /* Id */);

        entityBuilder_DBAuctionSearchHistory.property("keyWord", 9 /* String */)
                .id(2, 2306150151759038732L);

        // isSelected on id 3 is the highest property id here, so its id and uid are the pair given
        // to lastPropertyId above.
        entityBuilder_DBAuctionSearchHistory.property("isSelected", 1 /* Boolean */)
                .id(3, 1196433018961232760L).flags(4);

        entityBuilder_DBAuctionSearchHistory.entityDone();


        // DBB2CSearchHistory

        ModelBuilder.EntityBuilder entityBuilder_DBB2CSearchHistory = modelBuilder.entity("DBB2CSearchHistory");
        // Entity id 5, with the same layout as the auction history: keyWord on id 2 and isSelected
        // on id 3, with its own uids.
        entityBuilder_DBB2CSearchHistory.id(5, 5920428107954090677L).lastPropertyId(3, 2987862503969537423L);
        entityBuilder_DBB2CSearchHistory.flags(1);

        entityBuilder_DBB2CSearchHistory.property("id", 6 /* Long */)
                .id(1, 3553027176559582179L).flags(5 /* Id */);

        entityBuilder_DBB2CSearchHistory.property("keyWord", 9 /* String */)
                .id(2, 1645502166272778851L);

        entityBuilder_DBB2CSearchHistory.property("isSelected", 1 /* Boolean */)
                .id(3, 2987862503969537423L).flags(4);

        entityBuilder_DBB2CSearchHistory.entityDone();


        // DBBlackList

        ModelBuilder.EntityBuilder entityBuilder_DBBlackList = modelBuilder.entity("DBBlackList");
        // Entity id 16. It has the same two-property shape as AddFriendMessage (id 1) and
        // UserGroupInfo (id 14): a key plus a String userId on id 2.
        entityBuilder_DBBlackList.id(16, 4160145747943451781L).lastPropertyId(2, 7003068130758500797L);
        entityBuilder_DBBlackList.flags(1);

        entityBuilder_DBBlackList.property("id", 6 /* Long */)
                .id(1, 7701208508680022074L).flags(5 /* Id */);

        entityBuilder_DBBlackList.property("userId", 9 /* String */)
                .id(2, 7003068130758500797L);

        entityBuilder_DBBlackList.entityDone();


        // DBCircleTemplate

        ModelBuilder.EntityBuilder entityBuilder_DBCircleTemplate = modelBuilder.entity("DBCircleTemplate");
        // Entity id 8. Its eight properties take ids 1 to 8 in the order they are declared, so
        // address on id 8 is the lastPropertyId pair. imgUrls is a single String, not a collection
        // type.
        entityBuilder_DBCircleTemplate.id(8, 4897912008745518667L).lastPropertyId(8, 1572391445590533337L);
        entityBuilder_DBCircleTemplate.flags(1);

        entityBuilder_DBCircleTemplate.property("id", 6 /* Long */)
                .id(1, 6305942033905325994L).flags(5 /* Id */);

        entityBuilder_DBCircleTemplate.property("content", 9 /* String */)
                .id(2, 2154891044347442484L);

        entityBuilder_DBCircleTemplate.property("imgUrls", 9 /* String */)
                .id(3, 6349775141236815867L);

        entityBuilder_DBCircleTemplate.property("videoUrl", 9 /* String */)
                .id(4, 2179793372786247298L);

        entityBuilder_DBCircleTemplate.property("templateName", 9 /* String */)
                .id(5, 5098517706349271908L);

        entityBuilder_DBCircleTemplate.property("goodsUrl", 9 /* String */)
                .id(6, 7300902052372853833L);

        entityBuilder_DBCircleTemplate.property("goodsId", 9 /* String */)
                .id(7, 5835966004325894417L);

        entityBuilder_DBCircleTemplate.property("address", 9 /* String */)
                .id(8, 1572391445590533337L);

        entityBuilder_DBCircleTemplate.entityDone();


        // DBConversation

        ModelBuilder.EntityBuilder entityBuilder_DBConversation = modelBuilder.entity("DBConversation");
        // Entity id 12. lastPropertyId is 17, but the highest id on a listed property is
        // sendsource's 16, and no listed property carries id 17 or its uid. The counter therefore
        // already runs one past the properties declared here, and a property added to this entity
        // needs an id above 17.
        entityBuilder_DBConversation.id(12, 5211753683956440962L).lastPropertyId(17, 6481167630139163938L);
        entityBuilder_DBConversation.flags(1);

        entityBuilder_DBConversation.property("id", 6 /* Long */)
                .id(1, 928551436434429431L).flags(5 /* Id */);

        // c_msgid and s_msgid on ids 2 and 10 are both Strings, so any comparison between them is
        // between text values.
        entityBuilder_DBConversation.property("c_msgid", 9 /* String */)
                .id(2, 1932169344676732886L);

        entityBuilder_DBConversation.property("from", 9 /* String */)
                .id(3, 3543147640903222354L);

        entityBuilder_DBConversation.property("ope", 5 /* Int */)
                .id(4, 5195197685690822921L).flags(4);

        entityBuilder_DBConversation.property("to", 9 /* String */)
                .id(5, 3185792973899005217L);

        entityBuilder_DBConversation.property("type", 5 /* Int */)
                .id(6, 4918014613598595529L).flags(4);

        entityBuilder_DBConversation.property("data", 9 /* String */)
                .id(7, 7571259527476757382L);

        entityBuilder_DBConversation.property("forcepushall", 1 /* Boolean */)
                .id(8, 369999343964403490L).flags(4);

        // timestamp on id 9 and tempTime on id 14 are stored as Strings, so sorting or range
        // queries on them compare text and not numbers.
        entityBuilder_DBConversation.property("timestamp", 9 /* String */)
                .id(9, 1778409989616172245L);

        entityBuilder_DBConversation.property("s_msgid", 9 /* String */)
                .id(10, 733520639305582582L);

        entityBuilder_DBConversation.property("is_me", 1 /* Boolean */)
                .id(11, 8003316084847575300L).flags(4);

        entityBuilder_DBConversation.property("fromandto", 9 /* String */)
                .id(12, 7294151593840009720L);

        entityBuilder_DBConversation.property("status", 5 /* Int */)
                .id(13, 7814384039707726199L).flags(4);

        entityBuilder_DBConversation.property("tempTime", 9 /* String */)
                .id(14, 3102151409220163641L);

        entityBuilder_DBConversation.property("path", 9 /* String */)
                .id(15, 24062393640275598L);

        entityBuilder_DBConversation.property("sendsource", 5 /* Int */)
                .id(16, 8242174028066590791L).flags(4);

        entityBuilder_DBConversation.entityDone();


        // DBGroupMembers

        ModelBuilder.EntityBuilder entityBuilder_DBGroupMembers = modelBuilder.entity("DBGroupMembers");
        // Entity id 4. In declared order the property ids run 1, 2, 3, 4, 9, 6, 10 and 11, so
        // remarks comes before headUrl but has the higher id, and ids 5, 7 and 8 belong to no
        // property. selected on 11 is the highest and is the pair given to lastPropertyId.
        entityBuilder_DBGroupMembers.id(4, 7363505652222639094L).lastPropertyId(11, 191541486213270955L);
        entityBuilder_DBGroupMembers.flags(1);

        entityBuilder_DBGroupMembers.property("id", 6 /* Long */)
                .id(1, 7161167660591175976L).flags(5 /* Id */);

        // groupId here is a Long with flags(4), while GroupMembers stores its groupId as a String,
        // so values of the two cannot be passed to the other entity's queries unchanged.
        entityBuilder_DBGroupMembers.property("groupId", 6 /* Long */)
                .id(2, 3374435785776943581L).flags(4);

        entityBuilder_DBGroupMembers.property("userId", 9 /* String */)
                .id(3, 9146750172759791135L);

        entityBuilder_DBGroupMembers.property("userName", 9 /* String */)
                .id(4, 1532861517620218194L);

        entityBuilder_DBGroupMembers.property("remarks", 9 /* String */)
                .id(9, 7567287352873783027L);

        entityBuilder_DBGroupMembers.property("headUrl", 9 /* String */)
                .id(6, 6290045943040160811L);

        entityBuilder_DBGroupMembers.property("sex", 5 /* Int */)
                .id(10, 8325673036290265653L).flags(4);

        entityBuilder_DBGroupMembers.property("selected", 1 /* Boolean */)
                .id(11, 191541486213270955L).flags(4);

        entityBuilder_DBGroupMembers.entityDone();


        // DBGroups

        ModelBuilder.EntityBuilder entityBuilder_DBGroups = modelBuilder.entity("DBGroups");
        // Entity id 3. Its nine properties take ids 1 to 9 in declared order, so groupNotice on 9
        // closes both the list and the lastPropertyId pair.
        entityBuilder_DBGroups.id(3, 1595725191477592947L).lastPropertyId(9, 8704305594031863866L);
        entityBuilder_DBGroups.flags(1);

        entityBuilder_DBGroups.property("id", 6 /* Long */)
                .id(1, 8836581181946404036L).flags(5 /* Id */);

        entityBuilder_DBGroups.property("groupId", 6 /* Long */)
                .id(2, 6370471315904542632L).flags(4);

        entityBuilder_DBGroups.property("groupName", 9 /* String */)
                .id(3, 3849591878997392209L);

        entityBuilder_DBGroups.property("groupImgUrl", 9 /* String */)
                .id(4, 632188221945954272L);

        // OwnerUserId on id 5 and PeopleNum on id 8 are Ints with flags(4), and their names start
        // with a capital letter, unlike the other properties of this entity.
        entityBuilder_DBGroups.property("OwnerUserId", 5 /* Int */)
                .id(5, 2588533134064207048L).flags(4);

        entityBuilder_DBGroups.property("addTime", 9 /* String */)
                .id(6, 3672159328841925908L);

        entityBuilder_DBGroups.property("isGroupMain", 1 /* Boolean */)
                .id(7, 8961600654365987784L).flags(4);

        entityBuilder_DBGroups.property("PeopleNum", 5 /* Int */)
                .id(8, 5982717305594930417L).flags(4);

        entityBuilder_DBGroups.property("groupNotice", 9 /* String */)
                .id(9, 8704305594031863866L);

        entityBuilder_DBGroups.entityDone();


        // DBLocalGif

        ModelBuilder.EntityBuilder entityBuilder_DBLocalGif = modelBuilder.entity("DBLocalGif");
        // Entity id 22, holding only the key and one String url on id 2.
        entityBuilder_DBLocalGif.id(22, 7818456304754825530L).lastPropertyId(2, 338612435697849511L);
        entityBuilder_DBLocalGif.flags(1);

        entityBuilder_DBLocalGif.property("id", 6 /* Long */)
                .id(1, 387207337935141841L).flags(5 /* Id */);

        entityBuilder_DBLocalGif.property("url", 9 /* String */)
                .id(2, 338612435697849511L);

        entityBuilder_DBLocalGif.entityDone();


        // DBProfileBusiness

        ModelBuilder.EntityBuilder entityBuilder_DBProfileBusiness = modelBuilder.entity("DBProfileBusiness");
        // Entity id 7. DBProfileTimeline (id 6) declares the same five names and types (userId,
        // position, type and url), but with its own uids, so the two are stored apart.
        entityBuilder_DBProfileBusiness.id(7, 2012498947272731615L).lastPropertyId(5, 1211276999760092961L);
        entityBuilder_DBProfileBusiness.flags(1);

        entityBuilder_DBProfileBusiness.property("id", 6 /* Long */)
                .id(1, 4157554900459896025L).flags(5 /* Id */);

        entityBuilder_DBProfileBusiness.property("userId", 9 /* String */)
                .id(2, 3057205730177066984L);

        entityBuilder_DBProfileBusiness.property("position", 5 /* Int */)
                .id(3, 1435415392702103715L).flags(4);

        entityBuilder_DBProfileBusiness.property("type", 5 /* Int */)
                .id(4, 7793001434363702515L).flags(4);

        entityBuilder_DBProfileBusiness.property("url", 9 /* String */)
                .id(5, 1211276999760092961L);

        entityBuilder_DBProfileBusiness.entityDone();


        // DBProfileTimeline

        ModelBuilder.EntityBuilder entityBuilder_DBProfileTimeline = modelBuilder.entity("DBProfileTimeline");
        // Entity id 6, laid out like DBProfileBusiness: position and type as Ints on ids 3 and 4,
        // and url on id 5 as the lastPropertyId pair.
        entityBuilder_DBProfileTimeline.id(6, 5645728018645013877L).lastPropertyId(5, 5370393273383162797L);
        entityBuilder_DBProfileTimeline.flags(1);

        entityBuilder_DBProfileTimeline.property("id", 6 /* Long */)
                .id(1, 563779623051495771L).flags(5 /* Id */);

        entityBuilder_DBProfileTimeline.property("userId", 9 /* String */)
                .id(2, 1502659924681988662L);

        entityBuilder_DBProfileTimeline.property("position", 5 /* Int */)
                .id(3, 1596924430906790245L).flags(4);

        entityBuilder_DBProfileTimeline.property("type", 5 /* Int */)
                .id(4, 1494492390084669260L).flags(4);

        entityBuilder_DBProfileTimeline.property("url", 9 /* String */)
                .id(5, 5370393273383162797L);

        entityBuilder_DBProfileTimeline.entityDone();


        // DBRecentChat

        ModelBuilder.EntityBuilder entityBuilder_DBRecentChat = modelBuilder.entity("DBRecentChat");
        // Entity id 13. uid and c_id are declared second and fourth but hold ids 23 and 24, while
        // ids 2, 4 and 22 belong to no property. c_id's 24 is the highest id, so its pair is the
        // one lastPropertyId repeats.
        entityBuilder_DBRecentChat.id(13, 1354415889105297105L).lastPropertyId(24, 2492286502406977112L);
        entityBuilder_DBRecentChat.flags(1);

        entityBuilder_DBRecentChat.property("id", 6 /* Long */)
                .id(1, 5076454674101463755L).flags(5 /* Id */);

        // uid here and c_id below are Strings, while DBSecretRecentChat declares uid and c_id as
        // Ints on ids 2 and 4, so the same names carry different types in the two entities.
        entityBuilder_DBRecentChat.property("uid", 9 /* String */)
                .id(23, 3680852386474599605L);

        entityBuilder_DBRecentChat.property("chat_id", 9 /* String */)
                .id(3, 4401521179449112998L);

        entityBuilder_DBRecentChat.property("c_id", 9 /* String */)
                .id(24, 2492286502406977112L);

        entityBuilder_DBRecentChat.property("fromId", 9 /* String */)
                .id(5, 7026971073207676762L);

        entityBuilder_DBRecentChat.property("toId", 9 /* String */)
                .id(6, 5296915959559007584L);

        entityBuilder_DBRecentChat.property("last_msg", 9 /* String */)
                .id(7, 8165019276364181327L);

        entityBuilder_DBRecentChat.property("chat_name", 9 /* String */)
                .id(8, 3198010997502730869L);

        entityBuilder_DBRecentChat.property("last_username", 9 /* String */)
                .id(9, 6064867031519743126L);

        entityBuilder_DBRecentChat.property("last_time", 9 /* String */)
                .id(10, 9128065434828109037L);

        entityBuilder_DBRecentChat.property("chat_type", 5 /* Int */)
                .id(11, 6009055093461816777L).flags(4);

        entityBuilder_DBRecentChat.property("msg_type", 9 /* String */)
                .id(12, 7240099386727620785L);

        entityBuilder_DBRecentChat.property("unRead", 5 /* Int */)
                .id(13, 2035696676364091906L).flags(4);

        entityBuilder_DBRecentChat.property("isTop", 1 /* Boolean */)
                .id(14, 5329491202094395549L).flags(4);

        entityBuilder_DBRecentChat.property("txtLastMsg", 9 /* String */)
                .id(15, 5498444351852813781L);

        entityBuilder_DBRecentChat.property("string", 9 /* String */)
                .id(16, 2375419743955410918L);

        entityBuilder_DBRecentChat.property("sendsource", 5 /* Int */)
                .id(17, 6196352565368349776L).flags(4);

        // ShopId, ShopUserId and ShopName on ids 18 to 20 appear only in this entity.
        // DBSecretRecentChat otherwise repeats the list from chat_id to sendsource and puts
        // TxtBody on id 18, where this entity uses 21.
        entityBuilder_DBRecentChat.property("ShopId", 9 /* String */)
                .id(18, 2365061412280289094L);

        entityBuilder_DBRecentChat.property("ShopUserId", 9 /* String */)
                .id(19, 6717277916686340611L);

        entityBuilder_DBRecentChat.property("ShopName", 9 /* String */)
                .id(20, 7930096538196717230L);

        entityBuilder_DBRecentChat.property("TxtBody", 9 /* String */)
                .id(21, 5404634046148591197L);

        entityBuilder_DBRecentChat.entityDone();


        // DBSecretRecentChat

        ModelBuilder.EntityBuilder entityBuilder_DBSecretRecentChat = modelBuilder.entity("DBSecretRecentChat");
        // Entity id 21. Its 18 properties take ids 1 to 18 in declared order, with no gaps, so
        // TxtBody on id 18 is the lastPropertyId pair.
        entityBuilder_DBSecretRecentChat.id(21, 9188542410203143693L).lastPropertyId(18, 7402921727758054741L);
        entityBuilder_DBSecretRecentChat.flags(1);

        entityBuilder_DBSecretRecentChat.property("id", 6 /* Long */)
                .id(1, 9145439707216233233L).flags(5 /* Id */);

        // uid is an Int with flags(4) here, not the String used for uid in DBRecentChat.
        entityBuilder_DBSecretRecentChat.property("uid", 5 /* Int */)
                .id(2, 2141016332637071538L).flags(4);

        entityBuilder_DBSecretRecentChat.property("chat_id", 9 /* String */)
                .id(3, 729033619000539258L);

        entityBuilder_DBSecretRecentChat.property("c_id", 5 /* Int */)
                .id(4, 3973489279906493593L).flags(4);

        entityBuilder_DBSecretRecentChat.property("fromId", 9 /* String */)
                .id(5, 7556858749566416710L);

        entityBuilder_DBSecretRecentChat.property("toId", 9 /* String */)
                .id(6, 2058164436794942157L);

        entityBuilder_DBSecretRecentChat.property("last_msg", 9 /* String */)
                .id(7, 1912585388226357413L);

        entityBuilder_DBSecretRecentChat.property("chat_name", 9 /* String */)
                .id(8, 6584019367034962328L);

        entityBuilder_DBSecretRecentChat.property("last_username", 9 /* String */)
                .id(9, 1578818545976330259L);

        entityBuilder_DBSecretRecentChat.property("last_time", 9 /* String */)
                .id(10, 7191261993108575650L);

        entityBuilder_DBSecretRecentChat.property("chat_type", 5 /* Int */)
                .id(11, 4276064091168188078L).flags(4);

        entityBuilder_DBSecretRecentChat.property("msg_type", 9 /* String */)
                .id(12, 8653709357710114887L);

        entityBuilder_DBSecretRecentChat.property("unRead", 5 /* Int */)
                .id(13, 5155040465703696973L).flags(4);

        entityBuilder_DBSecretRecentChat.property("isTop", 1 /* Boolean */)
                .id(14, 4679601494355888390L).flags(4);

        entityBuilder_DBSecretRecentChat.property("txtLastMsg", 9 /* String */)
                .id(15, 7835030402471122460L);

        entityBuilder_DBSecretRecentChat.property("string", 9 /* String */)
                .id(16, 2711187945505756301L);

        entityBuilder_DBSecretRecentChat.property("sendsource", 5 /* Int */)
                .id(17, 2267396086666765679L).flags(4);

        entityBuilder_DBSecretRecentChat.property("TxtBody", 9 /* String */)
                .id(18, 7402921727758054741L);

        entityBuilder_DBSecretRecentChat.entityDone();


        // DBSelfSearchHistory

        ModelBuilder.EntityBuilder entityBuilder_DBSelfSearchHistory = modelBuilder.entity("DBSelfSearchHistory");
        // Entity id 11, a search history with keyWord on id 2 and isSelected on id 3.
        entityBuilder_DBSelfSearchHistory.id(11, 5104205495995878275L).lastPropertyId(3, 216868713240716894L);
        entityBuilder_DBSelfSearchHistory.flags(1);

        entityBuilder_DBSelfSearchHistory.property("id", 6 /* Long */)
                .id(1, 2301174301492361983L).flags(5 /* Id */);

        entityBuilder_DBSelfSearchHistory.property("keyWord", 9 /* String */)
                .id(2, 5203155060439590929L);

        entityBuilder_DBSelfSearchHistory.property("isSelected", 1 /* Boolean */)
                .id(3, 216868713240716894L).flags(4);

        entityBuilder_DBSelfSearchHistory.entityDone();


        // DBSharePosition

        ModelBuilder.EntityBuilder entityBuilder_DBSharePosition = modelBuilder.entity("DBSharePosition");
        // Entity id 19. lat and lng are stored as Strings, so any numeric use of a position needs
        // a parse of the stored text.
        entityBuilder_DBSharePosition.id(19, 1067923285776798841L).lastPropertyId(5, 9075165072960219007L);
        entityBuilder_DBSharePosition.flags(1);

        entityBuilder_DBSharePosition.property("id", 6 /* Long */)
                .id(1, 4172102860983151965L).flags(5 /* Id */);

        entityBuilder_DBSharePosition.property("userid", 9 /* String */)
                .id(2, 859875588073220638L);

        entityBuilder_DBSharePosition.property("lat", 9 /* String */)
                .id(3, 3656330379541336922L);

        entityBuilder_DBSharePosition.property("lng", 9 /* String */)
                .id(4, 6915529679251250585L);

        entityBuilder_DBSharePosition.property("url", 9 /* String */)
                .id(5, 9075165072960219007L);

        entityBuilder_DBSharePosition.entityDone();


        // DBSportSearchHistory

        ModelBuilder.EntityBuilder entityBuilder_DBSportSearchHistory = modelBuilder.entity("DBSportSearchHistory");
        // Entity id 20, with the same three-property search-history layout.
        entityBuilder_DBSportSearchHistory.id(20, 1835710621844775009L).lastPropertyId(3, 8874302053184285546L);
        entityBuilder_DBSportSearchHistory.flags(1);

        entityBuilder_DBSportSearchHistory.property("id", 6 /* Long */)
                .id(1, 4455116167554365825L).flags(5 /* Id */);

        entityBuilder_DBSportSearchHistory.property("keyWord", 9 /* String */)
                .id(2, 598312576390118173L);

        entityBuilder_DBSportSearchHistory.property("isSelected", 1 /* Boolean */)
                .id(3, 8874302053184285546L).flags(4);

        entityBuilder_DBSportSearchHistory.entityDone();


        // DBTicketSearchHistory

        ModelBuilder.EntityBuilder entityBuilder_DBTicketSearchHistory = modelBuilder.entity("DBTicketSearchHistory");
        // Entity id 10, with the same three-property search-history layout.
        entityBuilder_DBTicketSearchHistory.id(10, 2132581862825823844L).lastPropertyId(3, 1486141105130848899L);
        entityBuilder_DBTicketSearchHistory.flags(1);

        entityBuilder_DBTicketSearchHistory.property("id", 6 /* Long */)
                .id(1, 7801356467840601684L).flags(5 /* Id */);

        entityBuilder_DBTicketSearchHistory.property("keyWord", 9 /* String */)
                .id(2, 276428871126841862L);

        entityBuilder_DBTicketSearchHistory.property("isSelected", 1 /* Boolean */)
                .id(3, 1486141105130848899L).flags(4);

        entityBuilder_DBTicketSearchHistory.entityDone();


        // DBUserDetails

        ModelBuilder.EntityBuilder entityBuilder_DBUserDetails = modelBuilder.entity("DBUserDetails");
        // Entity id 2 and the largest entity, with 30 properties on ids 1 to 30 in declared order.
        // isSelected on 30 closes the lastPropertyId pair.
        entityBuilder_DBUserDetails.id(2, 2380445277577286856L).lastPropertyId(30, 100946507784700046L);
        entityBuilder_DBUserDetails.flags(1);

        entityBuilder_DBUserDetails.property("id", 6 /* Long */)
                .id(1, 6843946952486413594L).flags(5 /* Id */);

        entityBuilder_DBUserDetails.property("userId", 9 /* String */)
                .id(2, 436276677535684358L);

        entityBuilder_DBUserDetails.property("nickName", 9 /* String */)
                .id(3, 4856734953108455418L);

        entityBuilder_DBUserDetails.property("sex", 5 /* Int */)
                .id(4, 4599974193077226234L).flags(4);

        entityBuilder_DBUserDetails.property("userName", 9 /* String */)
                .id(5, 4123346876858875396L);

        entityBuilder_DBUserDetails.property("userAbstract", 9 /* String */)
                .id(6, 3425530156266739214L);

        entityBuilder_DBUserDetails.property("phone", 9 /* String */)
                .id(7, 6351811788354543827L);

        entityBuilder_DBUserDetails.property("headUrl", 9 /* String */)
                .id(8, 2427344653915412105L);

        entityBuilder_DBUserDetails.property("phoneCountryId", 5 /* Int */)
                .id(9, 5492107955320310829L).flags(4);

        entityBuilder_DBUserDetails.property("userTimeTotal", 5 /* Int */)
                .id(10, 1055713216494951373L).flags(4);

        entityBuilder_DBUserDetails.property("userConsumptionTotal", 5 /* Int */)
                .id(11, 7578032492408808629L).flags(4);

        entityBuilder_DBUserDetails.property("userNewsTotal", 5 /* Int */)
                .id(12, 7277281425841098666L).flags(4);

        entityBuilder_DBUserDetails.property("userProductTotal", 5 /* Int */)
                .id(13, 615113692061252575L).flags(4);

        entityBuilder_DBUserDetails.property("userVideoTotal", 5 /* Int */)
                .id(14, 2029530153068850898L).flags(4);

        entityBuilder_DBUserDetails.property("countryName", 9 /* String */)
                .id(15, 307236625952935302L);

        entityBuilder_DBUserDetails.property("provinceName", 9 /* String */)
                .id(16, 8910870469716173091L);

        entityBuilder_DBUserDetails.property("cityName", 9 /* String */)
                .id(17, 3124549718600873901L);

        entityBuilder_DBUserDetails.property("isFriend", 1 /* Boolean */)
                .id(18, 4417508227208300294L).flags(4);

        // shopId is an Int with flags(4) here, while UserInfo declares shopId as a String, so the
        // same name holds different types in the two entities.
        entityBuilder_DBUserDetails.property("shopId", 5 /* Int */)
                .id(19, 8105880513140316358L).flags(4);

        entityBuilder_DBUserDetails.property("hasShop", 1 /* Boolean */)
                .id(20, 6471678876878453680L).flags(4);

        entityBuilder_DBUserDetails.property("shopName", 9 /* String */)
                .id(21, 1256187375281288750L);

        entityBuilder_DBUserDetails.property("shopLogo", 9 /* String */)
                .id(22, 4803340733324750763L);

        entityBuilder_DBUserDetails.property("companyName", 9 /* String */)
                .id(23, 5683870804377439476L);

        entityBuilder_DBUserDetails.property("companyEmail", 9 /* String */)
                .id(24, 598875798434471114L);

        entityBuilder_DBUserDetails.property("companyPhone", 9 /* String */)
                .id(25, 2650371494360430820L);

        entityBuilder_DBUserDetails.property("companyLogo", 9 /* String */)
                .id(26, 8756858830644242485L);

        entityBuilder_DBUserDetails.property("isOpen", 1 /* Boolean */)
                .id(27, 3956514019547435378L).flags(4);

        entityBuilder_DBUserDetails.property("updateIsMyLookFriendCircle", 1 /* Boolean */)
                .id(28, 5703721367773146210L).flags(4);

        entityBuilder_DBUserDetails.property("updateIsFriendLookMyCircle", 1 /* Boolean */)
                .id(29, 7437223701274137303L).flags(4);

        entityBuilder_DBUserDetails.property("isSelected", 1 /* Boolean */)
                .id(30, 100946507784700046L).flags(4);

        entityBuilder_DBUserDetails.entityDone();


        // GroupMembers

        ModelBuilder.EntityBuilder entityBuilder_GroupMembers = modelBuilder.entity("GroupMembers");
        // Property ids are 1, 2, 3, 6, 5 and 7, and id 4 belongs to no property. memberLevel holds 7,
        // which is why its pair is the lastPropertyId.
        entityBuilder_GroupMembers.id(17, 386918064102739181L).lastPropertyId(7, 4625218817392650341L);
        entityBuilder_GroupMembers.flags(1);

        entityBuilder_GroupMembers.property("id", 6 /* Long */)
                .id(1, 7906468191289612340L).flags(5 /* Id */);

        // groupId is a String here, while DBGroups and DBGroupMembers store groupId as a Long.
        entityBuilder_GroupMembers.property("groupId", 9 /* String */)
                .id(2, 5761672241528436309L);

        entityBuilder_GroupMembers.property("memberId", 9 /* String */)
                .id(3, 1349193748864141138L);

        entityBuilder_GroupMembers.property("userName", 9 /* String */)
                .id(6, 6871779074096466468L);

        entityBuilder_GroupMembers.property("headUrl", 9 /* String */)
                .id(5, 1213281178089041922L);

        entityBuilder_GroupMembers.property("memberLevel", 9 /* String */)
                .id(7, 4625218817392650341L);

        entityBuilder_GroupMembers.entityDone();


        // GroupNotice

        ModelBuilder.EntityBuilder entityBuilder_GroupNotice = modelBuilder.entity("GroupNotice");
        // Entity id 23 and its uid are the same pair given to lastEntityId at the top. Property
        // ids in declared order run 1, 2, 6, 3, 4, 5, 7, so isRead on 7 is the highest and is the
        // lastPropertyId pair.
        entityBuilder_GroupNotice.id(23, 3542963930036136917L).lastPropertyId(7, 2540686451034100963L);
        entityBuilder_GroupNotice.flags(1);

        entityBuilder_GroupNotice.property("id", 6 /* Long */)
                .id(1, 3600681256886486797L).flags(5 /* Id */);

        entityBuilder_GroupNotice.property("tid", 9 /* String */)
                .id(2, 7736290821945263976L);

        // userId is declared third but holds id 6, which sits between noticeId's 4 and isRead's 7
        // in numbering only.
        entityBuilder_GroupNotice.property("userId", 9 /* String */)
                .id(6, 6085386035572189714L);

        entityBuilder_GroupNotice.property("isSetNotice", 1 /* Boolean */)
                .id(3, 5892331065177870934L).flags(4);

        entityBuilder_GroupNotice.property("noticeId", 9 /* String */)
                .id(4, 8815889384663109997L);

        entityBuilder_GroupNotice.property("isFinish", 1 /* Boolean */)
                .id(5, 556328807511786067L).flags(4);

        entityBuilder_GroupNotice.property("isRead", 1 /* Boolean */)
                .id(7, 2540686451034100963L).flags(4);

        entityBuilder_GroupNotice.entityDone();


        // TestLog

        ModelBuilder.EntityBuilder entityBuilder_TestLog = modelBuilder.entity("TestLog");
        // Entity id 18 and property ids 1 and 2 are the values TestLog_ uses in __ENTITY_ID and in
        // its two Property constructors, and TestLogCursor writes time under id 2. Changing any of
        // them here means changing them there too.
        entityBuilder_TestLog.id(18, 6410060755331988652L).lastPropertyId(2, 8983770484742488938L);
        entityBuilder_TestLog.flags(1);

        entityBuilder_TestLog.property("id", 6 /* Long */)
                .id(1, 7996022442511481998L).flags(5 /* Id */);

        entityBuilder_TestLog.property("time", 9 /* String */)
                .id(2, 8983770484742488938L);

        entityBuilder_TestLog.entityDone();


        // UserGroupInfo

        ModelBuilder.EntityBuilder entityBuilder_UserGroupInfo = modelBuilder.entity("UserGroupInfo");
        // Entity id 14, holding only the key and a String userId on id 2.
        entityBuilder_UserGroupInfo.id(14, 4553216116832372360L).lastPropertyId(2, 1087629484755544091L);
        entityBuilder_UserGroupInfo.flags(1);

        entityBuilder_UserGroupInfo.property("id", 6 /* Long */)
                .id(1, 4710779337020078934L).flags(5 /* Id */);

        entityBuilder_UserGroupInfo.property("userId", 9 /* String */)
                .id(2, 1087629484755544091L);

        entityBuilder_UserGroupInfo.entityDone();


        // UserInfo

        ModelBuilder.EntityBuilder entityBuilder_UserInfo = modelBuilder.entity("UserInfo");
        // Entity id 15. Property ids in declared order run 1, 2, 3, 4, 9, 5, 6, 7, 8, 11, 10.
        // notice on 11 is the highest, so its pair is the lastPropertyId, even though shopId on 10
        // is declared after it.
        entityBuilder_UserInfo.id(15, 2903369190394182680L).lastPropertyId(11, 6333313217075458000L);
        entityBuilder_UserInfo.flags(1);

        entityBuilder_UserInfo.property("id", 6 /* Long */)
                .id(1, 6113910866543098050L).flags(5 /* Id */);

        entityBuilder_UserInfo.property("userId", 9 /* String */)
                .id(2, 893649903986032113L);

        entityBuilder_UserInfo.property("nickname", 9 /* String */)
                .id(3, 1078721305792146982L);

        entityBuilder_UserInfo.property("headurl", 9 /* String */)
                .id(4, 8835491095567378378L);

        entityBuilder_UserInfo.property("remarks", 9 /* String */)
                .id(9, 5237294161936634917L);

        entityBuilder_UserInfo.property("tid", 9 /* String */)
                .id(5, 4977128553770629150L);

        entityBuilder_UserInfo.property("tname", 9 /* String */)
                .id(6, 8853490941367921425L);

        entityBuilder_UserInfo.property("ownerid", 9 /* String */)
                .id(7, 8168334049674164425L);

        entityBuilder_UserInfo.property("icon", 9 /* String */)
                .id(8, 5222400134855046266L);

        // notice holds id 11 and remarks, declared earlier, holds 9, so the declared order does
        // not follow the numbering.
        entityBuilder_UserInfo.property("notice", 9 /* String */)
                .id(11, 6333313217075458000L);

        // shopId here is a String on id 10, while DBUserDetails stores its shopId as an Int.
        entityBuilder_UserInfo.property("shopId", 9 /* String */)
                .id(10, 472654945419706850L);

        entityBuilder_UserInfo.entityDone();


        // Turns all the declarations above into the byte array that builder() hands to the
        // BoxStoreBuilder constructor.
        return modelBuilder.build();
    }
}
