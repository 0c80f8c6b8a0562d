/*
 * Checks the book server's answers in process, without HTTP, by calling answer and parsing the
 * returned JSON with Gson. It covers paging and sort orders of a block's posts, the distillate
 * filter, and that the ranking paths give different book orders.
 */
package bookserver;

import static org.junit.Assert.*;

import com.google.gson.*;
import java.util.*;
import org.junit.Test;

public class BookServerTest {
    /**
     * Never started; every check calls answer directly.
     */
    private final BookServer server = new BookServer(0);

    private JsonObject get(String path, String query) {
        // A null answer parses to null, so a missing path shows up as a NullPointerException in
        // the caller.
        return new Gson().fromJson(server.answer("GET", path, query, null), JsonObject.class);
    }

    private List<String> ids(String path, String query, String field) {
        List<String> found = new ArrayList<>();
        // Collects each item's _id from the array under field, in response order.
        for (JsonElement e : get(path, query).getAsJsonArray(field)) {
            JsonObject item = e.getAsJsonObject();
            found.add(item.get("_id").getAsString());
            // Any query that asks for distillate=true must get only items flagged distillate.
            if (query != null && query.contains("distillate=true")) assertTrue(item.get("distillate").getAsBoolean());
        }
        return found;
    }

    private List<String> posts(String query) {
        // Every post query targets the girl block, with the given parameters appended after it.
        return ids("/post/by-block", "block=girl&" + query, "posts");
    }

    @Test
    public void postsPaging() {
        // A limit of 20 is above the 13 posts present, so this is the whole ordered list the pages
        // are cut from.
        List<String> all = posts("sort=updated&distillate=&start=0&limit=20");
        List<String> firstPage = posts("sort=updated&distillate=&start=0&limit=5");
        List<String> secondPage = posts("sort=updated&distillate=&start=5&limit=5");
        // total counts every match regardless of start and limit.
        assertEquals(13, get("/post/by-block", "start=5&limit=5").get("total").getAsInt());
        assertEquals(all.subList(0, 5), firstPage);
        assertEquals(all.subList(5, 10), secondPage);
        assertTrue(Collections.disjoint(firstPage, secondPage));
        // The last page holds just the remaining 3 posts, positions 10 to 12.
        assertEquals(all.subList(10, 13), posts("sort=updated&distillate=&start=10&limit=5"));
        // With no parameters the answer equals the first 10 in updated order, so the default limit
        // is 10 and the default sort matches updated.
        assertEquals(all.subList(0, 10), posts(""));
    }

    @Test
    public void postsFilterSortAndRanking() {
        // Sort goes last so each order can reuse the same filter and page size.
        String distillateQuery = "distillate=true&start=0&limit=20&sort=";
        List<String> byUpdated = posts(distillateQuery + "updated"), byCreated = posts(distillateQuery + "created"),
                byComments = posts(distillateQuery + "comment-count");
        // Five posts pass the filter, and total agrees with the page length.
        assertEquals(5, byUpdated.size());
        assertEquals(5, get("/post/by-block", distillateQuery).get("total").getAsInt());
        // The three sorts return the same set of posts, each in a different order.
        assertEquals(new HashSet<>(byUpdated), new HashSet<>(byCreated));
        assertEquals(new HashSet<>(byUpdated), new HashSet<>(byComments));
        assertNotEquals(byUpdated, byCreated);
        assertNotEquals(byUpdated, byComments);
        assertNotEquals(byCreated, byComments);
        // Leaving sort out gives the updated order.
        assertEquals(byUpdated, posts("distillate=true&start=0&limit=20"));
        // Ranking paths take no query; the three periods must return different orders.
        List<String> weekly = ids("/ranking/male-hot", null, "books"), monthly = ids("/ranking/male-hot-month", null, "books"),
                total = ids("/ranking/male-hot-total", null, "books");
        // Guards against three empty lists passing the inequality checks below.
        assertFalse(weekly.isEmpty());
        assertNotEquals(weekly, monthly);
        assertNotEquals(weekly, total);
        assertNotEquals(monthly, total);
        // An unknown ranking path answers null rather than an error document.
        assertNull(server.answer("GET", "/ranking/nope", null, null));
    }
}
