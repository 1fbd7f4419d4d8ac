/*
 * Gson type for List<? extends String>, used by SubscriptionManager for topic lists.
 */
package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SlugListTypeToken extends TypeToken<List<? extends String>> {
}
