// Stand-in for the app's server (the maker's HTTP API, not available here): what the shell's
// screens fetch: search (ApiService hot words, result counts per type, paged results; HomeService
// course columns for the no-result page) and the temporary token the web pages get (getTemporaryToken).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun shellxRoutes(router: Router) {

    // Hot words (logic/model/HotWordsModel).
    router.get("app/popular-searches-configuration") { call ->
        ok(JsonObject().apply { add("hotWords", call.store.section("search").getAsJsonArray("hotWords") ?: JsonArray()) })
    }

    // How many results each type holds for the keyword (logic/model/TabModel); types without any
    // are left out, so a word nothing holds gives an empty list.
    router.get("app/popular-searches/search-count") { call ->
        val keyword = call.arg("keyword")
        ok(JsonObject().apply {
            add("countResults", JsonArray().apply {
                searchTypes(call.store).forEach { type ->
                    val count = matches(call.store, type, keyword).size
                    if (count > 0) add(JsonObject().apply {
                        addProperty("count", count)
                        addProperty("type", type.str("type"))
                        addProperty("typeName", type.str("typeName"))
                    })
                }
            })
        })
    }

    // One page of one type's results (logic/model/SearchModel).
    router.get("app/popular-searches/search/{pageSize}/{pageNum}") { call ->
        val size = call.arg("pageSize").toIntOrNull()?.coerceAtLeast(1) ?: 10
        val num = call.arg("pageNum").toIntOrNull()?.coerceAtLeast(1) ?: 1
        val type = searchTypes(call.store).firstOrNull { it.str("type") == call.arg("type") }
        val all = type?.let { matches(call.store, it, call.arg("keyword")) } ?: emptyList()
        ok(JsonObject().apply {
            add("list", JsonArray().apply { all.drop((num - 1) * size).take(size).forEach { add(it) } })
            addProperty("total", all.size)
        })
    }

    // The course columns offered when a search finds nothing (logic/model/SearchColumnModel).
    router.get("app/home/course-column") { call ->
        val courses = call.store.list("courses").map { it.asJsonObject }
        ok(JsonArray().apply {
            call.store.list("searchColumns").forEach { column ->
                val ids = column.asJsonObject.getAsJsonArray("courseIds").map { it.asString }
                add(JsonObject().apply {
                    add("courseColumnCourses", JsonArray().apply {
                        courses.filter { it.str("id") in ids }.forEach { add(searchItem(it, it.str("jumpType"))) }
                    })
                })
            }
        })
    }

}

private fun searchTypes(store: Store) =
    store.section("search").getAsJsonArray("types")?.map { it.asJsonObject } ?: emptyList()

/** The seed items of one result type (from the section and kinds it names) whose name holds the keyword. */
private fun matches(store: Store, type: JsonObject, keyword: String): List<JsonObject> {
    if (keyword.isBlank()) return emptyList()
    val kinds = type.getAsJsonArray("kinds").map { it.asString }
    return store.list(type.str("section")).map { it.asJsonObject }
        .filter { it.str("kind") in kinds && it.str("name").contains(keyword, ignoreCase = true) }
        .map { searchItem(it, it.str("jumpType").ifBlank { type.str("jumpType") }).apply { addProperty("type", type.str("type")) } }
}

private fun searchItem(item: JsonObject, jumpType: String) = JsonObject().apply {
    listOf("id", "name", "thumbnail", "frontCover", "squareThumbnail", "suggestions", "views").forEach { addProperty(it, item.str(it)) }
    addProperty("jumpType", jumpType)
    addProperty("vipCourse", item.bool("vipCourse"))
}
