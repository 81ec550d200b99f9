// Part of the servers' stand-in (see StandInServer): the community. Posts (pictures or a video,
// text, place, linked goods) by type, newest first; likes, comments and visits; who follows whom;
// a person's home (counts and posts); the lists of follows, fans and likers; publishing a post whose
// files were uploaded to the object store. Seed keys: communityTypes, communityBanners,
// communityPosts, communityFollows ([follower, followed] pairs).
package cn.velderix.standin;

import static cn.velderix.standin.StandInServer.NET;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CommunityEndpoints {

    /** A file of a post: cl_Type 0 a picture, 1 a video whose cover is cl_ImagePath. */
    public static class File {
        public String cl_Path;
        public String cl_ImagePath;
        int cl_Width;
        int cl_Height;
        long cl_FileByte;
        public int cl_Type;
    }

    public static class Appraise {
        long userId;
        public String text;
        String createTime;
    }

    /** A post; type is the key of the tab it shows under, goodUserIds the likers in order. */
    public static class Post {
        public long id;
        public long userId;
        String type = "";
        public String textInfo = "";
        String createTime;
        int isPerfect;
        public int showLocation;
        public String location = "";
        /** The author turned comments off. */
        boolean closeAppraise;
        int visitCount;
        public List<File> files = new ArrayList<>();
        List<Long> goodsIds = new ArrayList<>();
        public List<Long> goodUserIds = new ArrayList<>();
        public List<Appraise> appraises = new ArrayList<>();
    }

    final JsonArray types;
    final JsonArray banners;
    public final List<Post> posts = new ArrayList<>();
    /** Per user, the users they follow. */
    public final Map<Long, Set<Long>> following = new LinkedHashMap<>();
    private final Store store;
    private final ObjectStore objects;
    private long nextPostId = 900;

    private CommunityEndpoints(Store store, ObjectStore objects) {
        this.store = store;
        this.objects = objects;
        types = store.seed.getAsJsonArray("communityTypes");
        banners = store.seed.getAsJsonArray("communityBanners");
        store.seed.getAsJsonArray("communityPosts").forEach(e -> posts.add(StandInServer.GSON.fromJson(e, Post.class)));
        for (JsonElement pair : store.seed.getAsJsonArray("communityFollows")) {
            follows(pair.getAsJsonArray().get(0).getAsLong()).add(pair.getAsJsonArray().get(1).getAsLong());
        }
    }

    static CommunityEndpoints register(StandInServer server) {
        CommunityEndpoints c = new CommunityEndpoints(server.store, server.objects);
        server.store.community = c;
        ObjectStore.register(server);
        String api = "/api/AppCommunity/mlbCommunity_";
        server.on(NET, api + "LoadCommunityClassifyList", req -> c.types);
        server.on(NET, api + "LoadCommuntyBanner", req -> c.banners);
        server.on(NET, api + "LoadCommunityInfo", req -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", c.feed(req.get("type"), id(req.get("userId")), req.getInt("pageIndex", 0), req.getInt("pageSize", 10)));
            return page;
        });
        server.on(NET, api + "InsertGoodInfo", req -> c.like(req.user(), c.post(req.get("Id"))));
        server.on(NET, api + "GetCommunityDetail", req -> c.detail(c.post(req.get("Id")), id(req.get("Cl_UserId")),
                req.getInt("Cl_ShowAppraiseCount", 10)));
        server.on(NET, api + "GetAppraiseDetail", req -> {
            Post post = c.post(req.get("Id"));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("appraiseList", c.appraises(post, req.getInt("pageIndex", 0), req.getInt("pageSize", 10)));
            page.put("total", post.appraises.size());
            return page;
        });
        server.on(NET, api + "InsertAppraise", req -> c.appraise(req.user(), c.post(req.get("Id")), req.get("Cl_TextInfo").trim()));
        server.on(NET, api + "SetAttention", req -> c.attention(req.user(), id(req.get("id"))));
        server.on(NET, api + "LoadSelfInfo", req -> c.home(c.person(id(req.get("toUserId"))), id(req.get("loginUserId")),
                req.getInt("pageSize", 9)));
        server.on(NET, api + "LoadSelfDynamicList", req -> c.dynamics(c.person(id(req.get("toUserId"))),
                req.getInt("pageIndex", 0), req.getInt("pageSize", 9)));
        server.on(NET, api + "GetCommunityUserList", req -> c.people(req.get("type"), id(req.get("id")),
                req.getInt("pageIndex", 0), req.getInt("pageSize", 15)));
        server.on(NET, api + "InsertMyCommunity", req -> c.publish(req.user(), req.json.getAsJsonObject()));
        return c;
    }

    private static long id(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Set<Long> follows(long userId) {
        return following.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Post post(String id) {
        for (Post post : posts) {
            if (post.id == id(id)) {
                return post;
            }
        }
        throw new StandInServer.Fail(1, "该动态不存在");
    }

    private Store.User person(long id) {
        for (Store.User user : store.users) {
            if (user.id == id) {
                return user;
            }
        }
        throw new StandInServer.Fail(1, "该用户不存在");
    }

    /** Newest first. */
    private List<Post> newest() {
        List<Post> list = new ArrayList<>(posts);
        list.sort((a, b) -> Long.compare(b.id, a.id));
        return list;
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, pageIndex) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static String countName(int count) {
        return count < 10000 ? String.valueOf(count) : String.format(Locale.ROOT, "%.1f", count / 10000.0).replace(".0", "") + "万";
    }

    private static String hide(String userName) {
        return userName.length() == 11 ? userName.substring(0, 3) + "****" + userName.substring(7) : userName;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** Under "Recommend" every post, under "Video" the videos, under another key the posts of that type. */
    private List<Map<String, Object>> feed(String type, long viewer, int pageIndex, int pageSize) {
        List<Post> shown = new ArrayList<>();
        for (Post post : newest()) {
            if ("Recommend".equals(type) || type.isEmpty() || type.equals(post.type)
                    || "Video".equals(type) && post.files.get(0).cl_Type == 1) {
                shown.add(post);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : page(shown, pageIndex, pageSize)) {
            Store.User author = person(post.userId);
            File first = post.files.get(0);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", post.id);
            item.put("cl_TextInfo", post.textInfo);
            item.put("cl_CreateTime", post.createTime);
            item.put("cl_UserId", author.id);
            item.put("cl_UserName", author.userName);
            item.put("cl_HideUserName", hide(author.userName));
            item.put("cl_UserNick", author.nick);
            item.put("cl_UserPhoto", author.photo);
            item.put("cl_IsPerfect", post.isPerfect);
            item.put("cl_GoodCount", post.goodUserIds.size());
            item.put("cl_GoodCountName", countName(post.goodUserIds.size()));
            item.put("cl_AppraiseCount", post.appraises.size());
            item.put("cl_AppraiseCountName", countName(post.appraises.size()));
            item.put("cl_Location", post.showLocation == 1 ? post.location : "");
            item.put("cl_Logo", first.cl_Type == 1 ? first.cl_ImagePath : first.cl_Path);
            item.put("cl_FileType", first.cl_Type);
            item.put("cl_Width", first.cl_Width);
            item.put("cl_Height", first.cl_Height);
            item.put("cl_IsClickGood", post.goodUserIds.contains(viewer) ? 1 : 0);
            item.put("cl_MyPush", post.userId == viewer ? 1 : 0);
            item.put("cl_JumpType", "Phone");
            item.put("cl_TargetUrlIos", "");
            item.put("cl_AndroidUrl", "/RedBottleFindDetail?ID=" + post.id);
            item.put("cl_Param", "");
            list.add(item);
        }
        return list;
    }

    private Object like(Store.User user, Post post) {
        if (post.goodUserIds.contains(user.id)) {
            throw new StandInServer.Fail(1, "您已经赞过了");
        }
        post.goodUserIds.add(user.id);
        return null;
    }

    private Map<String, Object> detail(Post post, long viewer, int appraiseCount) {
        post.visitCount++;
        Store.User author = person(post.userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", post.id);
        info.put("cl_TextInfo", post.textInfo);
        info.put("cl_CreateTime", post.createTime);
        info.put("cl_UserId", author.id);
        info.put("cl_Status", 1);
        info.put("cl_UserName", author.userName);
        info.put("cl_HideUserName", hide(author.userName));
        info.put("cl_Nick", author.nick);
        info.put("cl_Photo", author.photo);
        info.put("cl_GoodCount", post.goodUserIds.size());
        info.put("cl_GoodCountName", countName(post.goodUserIds.size()));
        info.put("cl_Logo", post.files.get(0).cl_Type == 1 ? post.files.get(0).cl_ImagePath : post.files.get(0).cl_Path);
        info.put("cl_AppraiseCount", post.appraises.size());
        info.put("cl_AppraiseCountName", countName(post.appraises.size()));
        info.put("cl_Location", post.showLocation == 1 ? post.location : "");
        info.put("cl_ShowLocation", post.showLocation);
        info.put("cl_IsClickGood", post.goodUserIds.contains(viewer) ? 1 : 0);
        info.put("cl_VisitCount", post.visitCount);
        List<Map<String, Object>> files = new ArrayList<>();
        for (File file : post.files) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("cl_Path", file.cl_Path);
            f.put("cl_ImagePath", file.cl_ImagePath);
            f.put("cl_FileByte", String.valueOf(file.cl_FileByte));
            f.put("cl_Width", file.cl_Width);
            f.put("cl_Height", file.cl_Height);
            f.put("cl_CreateTime", post.createTime);
            f.put("cl_Type", file.cl_Type);
            files.add(f);
        }
        info.put("cl_FileList", files);
        info.put("cl_AppraiseList", appraises(post, 0, appraiseCount));
        List<Map<String, Object>> products = new ArrayList<>();
        for (long goodsId : post.goodsIds) {
            for (JsonElement e : store.seed.getAsJsonArray("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (goods.get("id").getAsLong() == goodsId) {
                    Map<String, Object> product = new LinkedHashMap<>();
                    product.put("cl_ProId", String.valueOf(goodsId));
                    product.put("cl_Name", goods.get("cl_Name").getAsString());
                    product.put("cl_Description", goods.get("cl_Description").getAsString());
                    product.put("cl_CurrentPrice", String.format(Locale.ROOT, "%.2f", goods.get("cl_CurrentPrice").getAsInt() / 100.0));
                    product.put("cl_ContentPhoto", goods.get("cl_ContentPhoto").getAsString());
                    product.put("cl_JumpType", "NewH5");
                    product.put("cl_TargetUrlIos", "");
                    product.put("cl_AndroidUrl", "https://api.shop-backend.example/mlbApp/page/vue/index.html#/mall/goodDetail?goodsId=" + goodsId);
                    product.put("cl_Param", "");
                    products.add(product);
                }
            }
        }
        info.put("cl_ProList", products);
        info.put("cl_IsAttention", follows(viewer).contains(author.id) ? 1 : 0);
        info.put("cl_ShowAttention", viewer == author.id ? 0 : 1);
        info.put("cl_IsPerfect", post.isPerfect);
        List<Map<String, Object>> likers = new ArrayList<>();
        for (long id : post.goodUserIds) {
            Map<String, Object> liker = new LinkedHashMap<>();
            liker.put("cl_Photo", person(id).photo);
            likers.add(liker);
        }
        info.put("cl_GoodList", likers);
        info.put("cl_CanSeeGoodList", 1);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("communityInfo", info);
        detail.put("canAppraise", !post.closeAppraise);
        detail.put("canAppraiseText", post.closeAppraise ? "作者已关闭评论" : "");
        return detail;
    }

    /** Newest first. */
    private List<Map<String, Object>> appraises(Post post, int pageIndex, int pageSize) {
        List<Appraise> newest = new ArrayList<>(post.appraises);
        java.util.Collections.reverse(newest);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Appraise appraise : page(newest, pageIndex, pageSize)) {
            Store.User user = person(appraise.userId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cl_CreateTime", appraise.createTime);
            item.put("cl_UserId", user.id);
            item.put("cl_Nick", user.nick);
            item.put("cl_UserName", user.userName);
            item.put("cl_HideUserName", hide(user.userName));
            item.put("cl_Photo", user.photo);
            item.put("cl_AppraiseText", appraise.text);
            list.add(item);
        }
        return list;
    }

    private Object appraise(Store.User user, Post post, String text) {
        if (post.closeAppraise) {
            throw new StandInServer.Fail(1, "作者已关闭评论");
        }
        if (text.isEmpty()) {
            throw new StandInServer.Fail(1, "请说点什么吧...");
        }
        Appraise appraise = new Appraise();
        appraise.userId = user.id;
        appraise.text = text;
        appraise.createTime = now();
        post.appraises.add(appraise);
        return null;
    }

    /** Follows the user, or stops following one already followed. */
    private Object attention(Store.User user, long followed) {
        person(followed);
        if (followed == user.id) {
            throw new StandInServer.Fail(1, "不能关注自己");
        }
        if (!follows(user.id).remove(followed)) {
            follows(user.id).add(followed);
        }
        return null;
    }

    private List<Post> postsOf(Store.User user) {
        List<Post> list = new ArrayList<>();
        for (Post post : newest()) {
            if (post.userId == user.id) {
                list.add(post);
            }
        }
        return list;
    }

    private int fans(long userId) {
        int fans = 0;
        for (Set<Long> followed : following.values()) {
            fans += followed.contains(userId) ? 1 : 0;
        }
        return fans;
    }

    private Map<String, Object> home(Store.User user, long viewer, int pageSize) {
        int likes = 0;
        for (Post post : postsOf(user)) {
            likes += post.goodUserIds.size();
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("id", user.id);
        home.put("cl_UserName", hide(user.userName));
        home.put("cl_UserNick", user.nick);
        home.put("cl_UserPhoto", user.photo);
        home.put("cl_GoodCount", countName(likes));
        home.put("cl_AttentionCount", String.valueOf(follows(user.id).size()));
        home.put("cl_FansCount", String.valueOf(fans(user.id)));
        home.put("cl_ShowAttention", viewer == user.id ? 0 : 1);
        home.put("cl_IsAttention", follows(viewer).contains(user.id) ? 1 : 0);
        home.put("cl_DynamicTotal", postsOf(user).size());
        home.put("cl_DynamicList", dynamics(user, 0, pageSize));
        return home;
    }

    private List<Map<String, Object>> dynamics(Store.User user, int pageIndex, int pageSize) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : page(postsOf(user), pageIndex, pageSize)) {
            File first = post.files.get(0);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", post.id);
            item.put("cl_Logo", first.cl_Type == 1 ? first.cl_ImagePath : first.cl_Path);
            item.put("cl_FileType", first.cl_Type);
            item.put("cl_IsPerfect", post.isPerfect);
            item.put("cl_GoodCount", countName(post.goodUserIds.size()));
            list.add(item);
        }
        return list;
    }

    /** AttentionUserList: whom the user follows; MyFansUserlist: who follows the user; GoodUserList: who liked the post. */
    private Map<String, Object> people(String type, long id, int pageIndex, int pageSize) {
        List<Long> ids = new ArrayList<>();
        if ("AttentionUserList".equals(type)) {
            ids.addAll(follows(id));
        } else if ("MyFansUserlist".equals(type)) {
            for (Map.Entry<Long, Set<Long>> entry : following.entrySet()) {
                if (entry.getValue().contains(id)) {
                    ids.add(entry.getKey());
                }
            }
        } else if ("GoodUserList".equals(type)) {
            ids.addAll(post(String.valueOf(id)).goodUserIds);
        } else {
            throw new StandInServer.Fail(1, "未知的列表类型：" + type);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (long userId : page(ids, pageIndex, pageSize)) {
            Store.User user = person(userId);
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("cl_Photo", user.photo);
            person.put("cl_Nick", user.nick);
            person.put("cl_UserId", String.valueOf(user.id));
            person.put("cl_UserName", hide(user.userName));
            list.add(person);
        }
        Map<String, Object> people = new LinkedHashMap<>();
        people.put("cl_Total", ids.size());
        people.put("cl_List", list);
        return people;
    }

    /** A new post of the user's; every file (and a video's cover) must be in the object store. */
    private Object publish(Store.User user, JsonObject body) {
        JsonArray files = body.has("Cl_FileInfo") ? body.getAsJsonArray("Cl_FileInfo") : new JsonArray();
        if (files.size() == 0) {
            throw new StandInServer.Fail(1, "请添加图片或视频");
        }
        Post post = new Post();
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            File file = new File();
            file.cl_Path = f.get("Cl_Path").getAsString();
            file.cl_ImagePath = f.has("Cl_ImagePath") ? f.get("Cl_ImagePath").getAsString() : file.cl_Path;
            file.cl_Width = f.get("Cl_Width").getAsInt();
            file.cl_Height = f.get("Cl_Height").getAsInt();
            file.cl_Type = f.get("Cl_Type").getAsInt();
            if (objects.at(file.cl_Path) == null || objects.at(file.cl_ImagePath) == null) {
                throw new StandInServer.Fail(1, "文件未上传");
            }
            file.cl_FileByte = objects.at(file.cl_Path).bytes.length;
            post.files.add(file);
        }
        post.id = nextPostId++;
        post.userId = user.id;
        post.textInfo = body.has("Cl_TextInfo") && !body.get("Cl_TextInfo").isJsonNull() ? body.get("Cl_TextInfo").getAsString() : "";
        post.showLocation = body.has("Cl_ShowLocation") ? body.get("Cl_ShowLocation").getAsInt() : 0;
        post.location = body.has("Cl_Location") && !body.get("Cl_Location").isJsonNull() ? body.get("Cl_Location").getAsString() : "";
        post.createTime = now();
        posts.add(post);
        return null;
    }
}
