package bookserver;

import static org.junit.Assert.*;

import com.google.gson.*;
import java.util.*;
import org.junit.Test;

public class BookServerTest {
    private final BookServer s = new BookServer(0);

    private JsonObject get(String path, String q) {
        return new Gson().fromJson(s.answer("GET", path, q, null), JsonObject.class);
    }

    private List<String> ids(String path, String q, String field) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : get(path, q).getAsJsonArray(field)) {
            JsonObject o = e.getAsJsonObject();
            l.add(o.get("_id").getAsString());
            if (q != null && q.contains("distillate=true")) assertTrue(o.get("distillate").getAsBoolean());
        }
        return l;
    }

    private List<String> posts(String q) {
        return ids("/post/by-block", "block=girl&" + q, "posts");
    }

    @Test
    public void postsPaging() {
        List<String> all = posts("sort=updated&distillate=&start=0&limit=20");
        List<String> a = posts("sort=updated&distillate=&start=0&limit=5");
        List<String> b = posts("sort=updated&distillate=&start=5&limit=5");
        assertEquals(13, get("/post/by-block", "start=5&limit=5").get("total").getAsInt());
        assertEquals(all.subList(0, 5), a);
        assertEquals(all.subList(5, 10), b);
        assertTrue(Collections.disjoint(a, b));
        assertEquals(all.subList(10, 13), posts("sort=updated&distillate=&start=10&limit=5"));
        assertEquals(all.subList(0, 10), posts(""));
    }

    @Test
    public void postsFilterSortAndRanking() {
        String d = "distillate=true&start=0&limit=20&sort=";
        List<String> u = posts(d + "updated"), c = posts(d + "created"), n = posts(d + "comment-count");
        assertEquals(5, u.size());
        assertEquals(5, get("/post/by-block", d).get("total").getAsInt());
        assertEquals(new HashSet<>(u), new HashSet<>(c));
        assertEquals(new HashSet<>(u), new HashSet<>(n));
        assertNotEquals(u, c);
        assertNotEquals(u, n);
        assertNotEquals(c, n);
        assertEquals(u, posts("distillate=true&start=0&limit=20"));
        List<String> w = ids("/ranking/male-hot", null, "books"), m = ids("/ranking/male-hot-month", null, "books"),
                t = ids("/ranking/male-hot-total", null, "books");
        assertFalse(w.isEmpty());
        assertNotEquals(w, m);
        assertNotEquals(w, t);
        assertNotEquals(m, t);
        assertNull(s.answer("GET", "/ranking/nope", null, null));
    }
}
