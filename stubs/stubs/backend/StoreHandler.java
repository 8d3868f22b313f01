// Part of the stand-in for the app's web backend (stubs.backend.BackendStandIn). Not part of the app.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The course store's endpoints: the catalogue, a course's details and its purchase, and
 * the counselling videos and the category tree. Rows: "courses" (seeded), "coursePurchases" (what
 * the app buys), "counsellingVideos" (seeded), "categories" ({id, name, parentId}, seeded; the app adds
 * subcategories), "courseContents" (a course's videos, files and tests, seeded; free ones open to all),
 * "courseEvents" (what the app reports opening in a course's content).
 */
public class StoreHandler implements AreaHandler {

    private static final Pattern COURSE = Pattern.compile("/v2/course/(\\d+)");
    private static final Pattern COURSE_TABS = Pattern.compile("/v2/course/courseTabList/(\\d+)");
    private static final Pattern COURSE_DELETE = Pattern.compile("/v2/course/delete/(\\d+)");
    private static final Pattern COURSE_PERMISSIONS = Pattern.compile("/v2/course/shared/permissions/(\\d+)");
    private static final Pattern STUDENT_LIVE_SESSION = Pattern.compile("/v2/live/classes/student/(\\d+)");
    private static final Pattern COURSE_EVENT = Pattern.compile("/v2/event/(\\d+)");

    @Override
    public boolean handle(HttpExchange exchange, Store store, String method, String path, Map<String, String> query,
                          JsonObject user) throws IOException {
        Matcher m;
        if ("GET".equals(method) && path.equals("/v2/courses")) {
            courses(exchange, store, query, user);
        } else if ("GET".equals(method) && path.equals("/v2/course/filters")) {
            filters(exchange, store, query.get("screenName"), query.get("typeId"));
        } else if ("GET".equals(method) && (m = COURSE.matcher(path)).matches()) {
            course(exchange, store, Integer.parseInt(m.group(1)), user);
        } else if ("POST".equals(method) && path.equals("/v2/course/like/update")) {
            like(exchange, store, BackendStandIn.body(exchange), user);
        } else if ("POST".equals(method) && path.equals("/v2/course/shared/addCourseToLibrary")) {
            addToLibrary(exchange, store, BackendStandIn.body(exchange), user);
        } else if ("GET".equals(method) && (m = STUDENT_LIVE_SESSION.matcher(path)).matches()) {
            liveSession(exchange, store, Integer.parseInt(m.group(1)));
        } else if ("POST".equals(method) && path.equals("/v2/live/classes/schedule/createSession")) {
            liveSession(exchange, store, BackendStandIn.body(exchange).get("liveSessionId").getAsInt());
        } else if ("GET".equals(method) && (m = COURSE_TABS.matcher(path)).matches()) {
            courseTabs(exchange, store, Integer.parseInt(m.group(1)));
        } else if ("DELETE".equals(method) && (m = COURSE_DELETE.matcher(path)).matches()) {
            manage(exchange, store, user, Integer.parseInt(m.group(1)), null, null, "Course deleted");
        } else if ("PUT".equals(method) && path.equals("/v2/course/status")) {
            JsonObject body = BackendStandIn.body(exchange);
            manage(exchange, store, user, body.get("courseId").getAsInt(), "status", body.get("status"), "Course status updated");
        } else if ("POST".equals(method) && path.equals("/v2/course/feature/status/update")) {
            JsonObject body = BackendStandIn.body(exchange);
            manage(exchange, store, user, body.get("courseId").getAsInt(), "isFeatured", body.get("status"), "Course featured status updated");
        } else if ("PUT".equals(method) && (m = COURSE_PERMISSIONS.matcher(path)).matches()) {
            manage(exchange, store, user, Integer.parseInt(m.group(1)), "sharedPermissions", BackendStandIn.body(exchange), "Permissions updated");
        } else if ("POST".equals(method) && path.equals("/v2/course/subscribe")) {
            subscribe(exchange, store, BackendStandIn.body(exchange), user);
        } else if ("GET".equals(method) && path.equals("/v2/course/content/get")) {
            contents(exchange, store, query, user);
        } else if ("POST".equals(method) && (m = COURSE_EVENT.matcher(path)).matches()) {
            courseEvent(exchange, store, Integer.parseInt(m.group(1)), BackendStandIn.body(exchange), user);
        } else if ("GET".equals(method) && path.equals("/v2/changemakers")) {
            counsellingVideos(exchange, store, query);
        } else if ("GET".equals(method) && path.equals("/v2/course/categoryList/get")) {
            categoryTree(exchange, store, query.get("categoryId"));
        } else if ("POST".equals(method) && path.equals("/v2/course/subcategory")) {
            createSubcategories(exchange, store, BackendStandIn.body(exchange));
        } else {
            return false;
        }
        return true;
    }

    static JsonObject findCourse(Store store, int courseId) {
        for (JsonObject course : store.table("courses")) {
            if (course.get("id").getAsInt() == courseId) return course;
        }
        return null;
    }

    static boolean purchased(Store store, int userId, int courseId) {
        for (JsonObject purchase : store.table("coursePurchases")) {
            if (purchase.get("userId").getAsInt() == userId && purchase.get("courseId").getAsInt() == courseId) return true;
        }
        return false;
    }

    /** The course as the user sees it: the stored row with isPurchased for this user and its stored likes' count. */
    static JsonObject courseFor(Store store, JsonObject course, JsonObject user) {
        JsonObject copy = course.deepCopy();
        copy.addProperty("isPurchased", purchased(store, user.get("id").getAsInt(), course.get("id").getAsInt()) ? 1 : 0);
        JsonObject likes = copy.has("likes") ? copy.getAsJsonObject("likes") : new JsonObject();
        likes.addProperty("value", String.valueOf(rowsOf(store, "courseLikes", -1, course.get("id").getAsInt()).size()));
        copy.add("likes", likes);
        return copy;
    }

    /** "[3,7]" -> {3, 7}; null or empty -> null. */
    private static Set<Integer> ids(String list) {
        if (list == null || list.isEmpty()) return null;
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) ids.add(e.getAsInt());
        return ids;
    }

    private static int intParam(Map<String, String> query, String name, int otherwise) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    // GET v2/courses?tabCategoryId&search&sortId&filterId&categoryId&limit&offset -> CourseListModel {courseList: {courses}}
    private void courses(HttpExchange exchange, Store store, Map<String, String> query, JsonObject user) throws IOException {
        String tab = query.get("tabCategoryId");
        String search = query.get("search");
        Set<Integer> filters = ids(query.get("filterId"));
        Set<Integer> categories = ids(query.get("categoryId"));
        int limit = intParam(query, "limit", 20);
        int offset = intParam(query, "offset", 0);
        JsonArray page = new JsonArray();
        int matched = 0;
        for (JsonObject course : store.table("courses")) {
            if (tab != null && !tab.equals(course.get("tabCategoryId").getAsString())) continue;
            if (search != null && !course.get("name").getAsString().toLowerCase(Locale.ROOT)
                    .contains(search.toLowerCase(Locale.ROOT))) continue;
            if (categories != null && !categories.contains(course.get("categoryId").getAsInt())) continue;
            if (filters != null) {
                boolean any = false;
                for (JsonElement id : course.getAsJsonArray("filterIds")) any |= filters.contains(id.getAsInt());
                if (!any) continue;
            }
            if (matched++ >= offset && page.size() < limit) page.add(courseFor(store, course, user));
        }
        JsonObject courseList = new JsonObject();
        courseList.add("courses", page);
        JsonObject reply = new JsonObject();
        reply.add("courseList", courseList);
        BackendStandIn.send(exchange, 200, reply);
    }

    // GET v2/course/filters?screenName&tabCategoryId -> CourseFiltersModel {filters: [FilterModel]}: the screen's
    // rows of "courseFilters" ({screen, name, returnKey, type, typeId, list: [{id, name}]}); with typeId, that
    // filter's row, whose list is its options (the option picker)
    private void filters(HttpExchange exchange, Store store, String screen, String typeId) throws IOException {
        JsonArray filters = new JsonArray();
        for (JsonObject filter : store.table("courseFilters")) {
            if ((screen == null || screen.equals(Store.jsonString(filter, "screen")))
                    && (typeId == null || typeId.equals(filter.get("typeId").getAsString()))) filters.add(filter);
        }
        JsonObject reply = new JsonObject();
        reply.add("filters", filters);
        BackendStandIn.send(exchange, 200, reply);
    }

    // GET v2/course/{courseId} -> the course's details {courseData: {courseDetailModel}}
    private void course(HttpExchange exchange, Store store, int courseId, JsonObject user) throws IOException {
        JsonObject course = findCourse(store, courseId);
        if (course == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Course not found", 404));
            return;
        }
        JsonObject courseData = new JsonObject();
        courseData.add("courseDetailModel", courseFor(store, course, user));
        JsonObject reply = new JsonObject();
        reply.add("courseData", courseData);
        reply.add("overviewModel", overview(store, course, user));
        BackendStandIn.send(exchange, 200, reply);
    }

    private static List<JsonObject> rowsOf(Store store, String table, int userId, int courseId) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if ((userId < 0 || row.get("userId").getAsInt() == userId) && row.get("courseId").getAsInt() == courseId) rows.add(row);
        }
        return rows;
    }

    /** The course's overview for this user (GetOverviewModel.OverViewModel): likes, library, states, more-course rows. */
    private static JsonObject overview(Store store, JsonObject course, JsonObject user) {
        int userId = user.get("id").getAsInt();
        int courseId = course.get("id").getAsInt();
        JsonObject overview = courseFor(store, course, user);
        overview.addProperty("isLiked", rowsOf(store, "courseLikes", userId, courseId).isEmpty() ? 0 : 1);
        overview.addProperty("likeCount", rowsOf(store, "courseLikes", -1, courseId).size());
        overview.addProperty("inLibrary", rowsOf(store, "courseLibrary", userId, courseId).isEmpty() ? 0 : 1);
        JsonArray states = new JsonArray();
        for (JsonObject state : store.table("states")) states.add(state);
        overview.add("states", states);
        return overview;
    }

    // POST /v2/course/like/update {courseId, status} -> LikeResponseModel {message, data: {status}}
    private void like(HttpExchange exchange, Store store, JsonObject body, JsonObject user) throws IOException {
        int courseId = body.get("courseId").getAsInt();
        int status = body.get("status").getAsInt();
        if (findCourse(store, courseId) == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Course not found", 404));
            return;
        }
        int userId = user.get("id").getAsInt();
        store.table("courseLikes").removeAll(rowsOf(store, "courseLikes", userId, courseId));
        if (status == 1) {
            JsonObject like = new JsonObject();
            like.addProperty("userId", userId);
            like.addProperty("courseId", courseId);
            store.table("courseLikes").add(like);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        BackendStandIn.send(exchange, 200, BackendStandIn.response(status == 1 ? "Course liked" : "Course unliked", data));
    }

    // POST /v2/course/shared/addCourseToLibrary {courseId} -> BaseResponseModel {message}
    private void addToLibrary(HttpExchange exchange, Store store, JsonObject body, JsonObject user) throws IOException {
        int courseId = body.get("courseId").getAsInt();
        int userId = user.get("id").getAsInt();
        if (findCourse(store, courseId) == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Course not found", 404));
        } else if (!rowsOf(store, "courseLibrary", userId, courseId).isEmpty()) {
            BackendStandIn.send(exchange, 406, BackendStandIn.error("The course is in your library already", 406));
        } else {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("courseId", courseId);
            store.table("courseLibrary").add(row);
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Added to your library", null));
        }
    }

    // GET v2/course/courseTabList/{courseId} -> BatchTabsOrderSettings {tabs: [{name, type}]}
    private void courseTabs(HttpExchange exchange, Store store, int courseId) throws IOException {
        JsonObject course = findCourse(store, courseId);
        if (course == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Course not found", 404));
            return;
        }
        JsonObject reply = new JsonObject();
        reply.add("tabs", course.has("tabs") ? course.get("tabs") : new JsonArray());
        BackendStandIn.send(exchange, 200, reply);
    }

    /**
     * The owner's changes to a course (only a tutor manages courses): field set to value (a JSON
     * object is merged into the field), or the course deleted when field is null.
     */
    private void manage(HttpExchange exchange, Store store, JsonObject user, int courseId, String field,
                        JsonElement value, String message) throws IOException {
        JsonObject course = findCourse(store, courseId);
        if (course == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Course not found", 404));
        } else if (!"tutor".equals(Store.jsonString(user, "role"))) {
            BackendStandIn.send(exchange, 406, BackendStandIn.error("Only the course's tutor can change it", 406));
        } else {
            if (field == null) {
                store.table("courses").remove(course);
            } else if (value.isJsonObject()) {
                JsonObject merged = course.has(field) ? course.getAsJsonObject(field) : new JsonObject();
                for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) merged.add(e.getKey(), e.getValue());
                course.add(field, merged);
            } else {
                course.add(field, value);
            }
            BackendStandIn.send(exchange, 200, BackendStandIn.response(message, null));
        }
    }

    // GET v2/live/classes/student/{id}, POST /v2/live/classes/schedule/createSession {liveSessionId} -> {data: session}
    private void liveSession(HttpExchange exchange, Store store, int sessionId) throws IOException {
        for (JsonObject session : store.table("liveSessions")) {
            if (session.get("id").getAsInt() == sessionId) {
                JsonObject reply = new JsonObject();
                reply.add("data", session);
                BackendStandIn.send(exchange, 200, reply);
                return;
            }
        }
        BackendStandIn.send(exchange, 404, BackendStandIn.error("Live session not found", 404));
    }

    // POST v2/course/subscribe {courseId, paymentTransactionId, totalAmount[, state]} -> BaseResponseModel {message}
    private void subscribe(HttpExchange exchange, Store store, JsonObject body, JsonObject user) throws IOException {
        JsonObject course = findCourse(store, body.get("courseId").getAsInt());
        String transaction = Store.jsonString(body, "paymentTransactionId");
        if (course == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Course not found", 404));
        } else if (transaction == null || transaction.isEmpty()) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("No payment for this purchase", 400));
        } else if (body.get("totalAmount").getAsLong()
                != Math.round(course.get("price").getAsDouble() - course.get("discount").getAsDouble())) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("The amount paid is not the course's price", 400));
        } else if (purchased(store, user.get("id").getAsInt(), course.get("id").getAsInt())) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("You have already bought this course", 400));
        } else {
            JsonObject purchase = body.deepCopy();
            purchase.addProperty("id", store.nextId());
            purchase.addProperty("userId", user.get("id").getAsInt());
            store.table("coursePurchases").add(purchase);
            BackendStandIn.send(exchange, 200, BackendStandIn.response("Course purchased", null));
        }
    }

    // GET v2/course/content/get?courseId&folderId&search&freeContent&limit&offset -> GetBatchContentModel {batchContentModel: {contentList}}
    private void contents(HttpExchange exchange, Store store, Map<String, String> query, JsonObject user) throws IOException {
        int courseId = intParam(query, "courseId", -1);
        int folderId = intParam(query, "folderId", -1);
        String search = query.get("search");
        boolean freeOnly = intParam(query, "freeContent", 0) == 1;
        int limit = intParam(query, "limit", 20);
        int offset = intParam(query, "offset", 0);
        boolean open = "tutor".equals(Store.jsonString(user, "role")) || purchased(store, user.get("id").getAsInt(), courseId);
        JsonArray page = new JsonArray();
        int matched = 0;
        for (JsonObject content : store.table("courseContents")) {
            if (content.get("courseId").getAsInt() != courseId) continue;
            if (folderId != -1 && (!content.has("folderId") || content.get("folderId").getAsInt() != folderId)) continue;
            boolean free = content.has("free") && content.get("free").getAsInt() == 1;
            if (freeOnly && !free) continue;
            if (search != null && !content.get("name").getAsString().toLowerCase(Locale.ROOT)
                    .contains(search.toLowerCase(Locale.ROOT))) continue;
            if (matched++ < offset || page.size() >= limit) continue;
            JsonObject row = content.deepCopy();
            row.addProperty("locked", open || free ? 0 : 1);
            page.add(row);
        }
        JsonObject model = new JsonObject();
        model.add("contentList", page);
        JsonObject reply = new JsonObject();
        reply.add("batchContentModel", model);
        BackendStandIn.send(exchange, 200, reply);
    }

    // POST v2/event/{courseId} {folderId, contentId, contentType} -> BaseResponseModel {message}
    private void courseEvent(HttpExchange exchange, Store store, int courseId, JsonObject body, JsonObject user) throws IOException {
        if (findCourse(store, courseId) == null) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Course not found", 404));
            return;
        }
        JsonObject event = body.deepCopy();
        event.addProperty("id", store.nextId());
        event.addProperty("courseId", courseId);
        event.addProperty("userId", user.get("id").getAsInt());
        store.table("courseEvents").add(event);
        BackendStandIn.send(exchange, 200, BackendStandIn.response("Event recorded", null));
    }

    // GET v2/changemakers?limit&offset -> CounsellingModel {counsellingData: {videosList}}
    private void counsellingVideos(HttpExchange exchange, Store store, Map<String, String> query) throws IOException {
        List<JsonObject> videos = store.table("counsellingVideos");
        int limit = intParam(query, "limit", 10);
        int offset = intParam(query, "offset", 0);
        JsonArray page = new JsonArray();
        for (int i = offset; i < videos.size() && page.size() < limit; i++) page.add(videos.get(i));
        JsonObject data = new JsonObject();
        data.add("videosList", page);
        JsonObject reply = new JsonObject();
        reply.add("counsellingData", data);
        BackendStandIn.send(exchange, 200, reply);
    }

    /** The categories under parentId (null: the roots), each with its own subcategories. */
    private static JsonArray categoriesUnder(Store store, Integer parentId) {
        JsonArray categories = new JsonArray();
        for (JsonObject category : store.table("categories")) {
            JsonElement parent = category.get("parentId");
            Integer of = parent == null || parent.isJsonNull() ? null : parent.getAsInt();
            if (parentId == null ? of != null : !parentId.equals(of)) continue;
            JsonObject copy = new JsonObject();
            copy.add("id", category.get("id"));
            copy.add("name", category.get("name"));
            copy.add("subCategories", categoriesUnder(store, category.get("id").getAsInt()));
            categories.add(copy);
        }
        return categories;
    }

    // GET v2/course/categoryList/get?categoryId="[id]" or "" -> GetCategoriesModel {data: {categories}}
    private void categoryTree(HttpExchange exchange, Store store, String categoryId) throws IOException {
        Set<Integer> ids = ids(categoryId);
        JsonObject data = new JsonObject();
        data.add("categories", categoriesUnder(store, ids == null ? null : ids.iterator().next()));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        BackendStandIn.send(exchange, 200, reply);
    }

    // POST v2/course/subcategory {parentId, subcategoryList: [names]} -> NameIdModel {list: the parent's subcategories}
    private void createSubcategories(HttpExchange exchange, Store store, JsonObject body) throws IOException {
        int parentId = body.get("parentId").getAsInt();
        JsonArray names = body.getAsJsonArray("subcategoryList");
        if (names == null || names.size() == 0) {
            BackendStandIn.send(exchange, 400, BackendStandIn.error("No subcategory to add", 400));
            return;
        }
        boolean parentFound = false;
        for (JsonObject category : store.table("categories")) parentFound |= category.get("id").getAsInt() == parentId;
        if (!parentFound) {
            BackendStandIn.send(exchange, 404, BackendStandIn.error("Category not found", 404));
            return;
        }
        for (JsonElement name : names) {
            for (JsonElement sibling : categoriesUnder(store, parentId)) {
                if (sibling.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name.getAsString())) {
                    BackendStandIn.send(exchange, 406, BackendStandIn.error(name.getAsString() + " already exists", 406));
                    return;
                }
            }
            JsonObject category = new JsonObject();
            category.addProperty("id", store.nextId());
            category.add("name", name);
            category.addProperty("parentId", parentId);
            store.table("categories").add(category);
        }
        JsonArray list = new JsonArray();
        for (JsonElement sub : categoriesUnder(store, parentId)) {
            JsonObject item = new JsonObject();
            item.add("id", sub.getAsJsonObject().get("id"));
            item.add("name", sub.getAsJsonObject().get("name"));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        BackendStandIn.send(exchange, 200, reply);
    }
}
