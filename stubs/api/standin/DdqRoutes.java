package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in route of the rush-buy tab: ddq/goods answers one round's goods (param round), filtered
 * and paged as ApiStandIn does other lists, in the shape of the app's DdqNewDataBean.
 */
final class DdqRoutes {
    private DdqRoutes() {
    }

    static void register() {
        ApiStandIn.route("ddq/goods", (params, data) -> {
            String round = params.get("round");
            int started = 0;
            for (JsonElement r : data.getAsJsonArray("ddq/rounds")) {
                JsonObject o = r.getAsJsonObject();
                if (o.get("round").getAsString().equals(round) && !o.get("round_status").getAsString().equals("即将开抢")) {
                    started = 1;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("current_round", round);
            answer.addProperty("is_started", started);
            answer.add("banner", new JsonArray());
            answer.add("list", ApiStandIn.page(ApiStandIn.filter(data.getAsJsonArray("ddq/goods"), params), params));
            return answer;
        });
    }
}
