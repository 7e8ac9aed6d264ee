/* Stand-in for the API's order lookup: route order/detail answers the order of route order/list's
 * data whose order_no is the request's, or null when there is none. */
package standin;

import com.google.gson.JsonElement;

public final class OrderRoutes {
    private OrderRoutes() {
    }

    public static void register() {
        ApiStandIn.route("order/detail", (params, data) -> {
            for (JsonElement order : data.getAsJsonArray("order/list")) {
                if (order.getAsJsonObject().get("order_no").getAsString().equals(params.get("order_no"))) {
                    return order;
                }
            }
            return null;
        });
    }
}
