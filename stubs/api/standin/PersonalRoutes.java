/* Stand-in routes of the favourites tab and the personal centre: favorite/delete removes the given
 * goods (ids, comma-separated) from user_id's favourites in the stand-in's data and answers how
 * many it removed; user/info answers user_id's entry of the data's user/info object. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class PersonalRoutes {
    private PersonalRoutes() {
    }

    static void register() {
        ApiStandIn.route("favorite/delete", (params, data) -> {
            List<String> ids = Arrays.asList(String.valueOf(params.get("ids")).split(","));
            int removed = 0;
            for (Iterator<JsonElement> it = data.getAsJsonArray("favorite/list").iterator(); it.hasNext(); ) {
                JsonObject item = it.next().getAsJsonObject();
                if (item.get("user_id").getAsString().equals(params.get("user_id")) && ids.contains(item.get("id").getAsString())) {
                    it.remove();
                    removed++;
                }
            }
            return removed;
        });
        ApiStandIn.route("user/info", (params, data) -> data.getAsJsonObject("user/info").get(params.get("user_id")));
    }
}
