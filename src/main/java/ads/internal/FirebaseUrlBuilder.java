/*
 * Adds analytics ids to a URL: a placeholder in its text is replaced by id c, then gmp_app_id and
 * fbs_aiid are appended, and fbs_aeid only when absent.
 */
package ads.internal;

import F1.l_2;

import O1.m_2;

import ads_mobile_sdk.bn0;
import ads_mobile_sdk.jr0;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class FirebaseUrlBuilder {
    public static final URL appendAnalyticsIds(URL url, bn0 firebaseAnalyticsIds, jr0 configuration) throws MalformedURLException {
        l_2.f(url, "<this>");
        l_2.f(firebaseAnalyticsIds, "firebaseAnalyticsIds");
        String urlString = url.toString();
        l_2.e(urlString, "toString(...)");
        // The configuration can supply the placeholder; when it is null or returns null, the
        // URL-encoded form of [gw_fbsaeid] is searched for instead.
        String placeholder = configuration != null ? configuration.R() : null;
        if (placeholder == null) {
            placeholder = "%5Bgw_fbsaeid%5D";
        }
        // Replace the placeholder with the id, then append the ids as query parameters.
        String replacedUrl = m_2.z(urlString, placeholder, firebaseAnalyticsIds.c, false, 4, null);
        Uri.Builder builder = Uri.parse(replacedUrl).buildUpon();
        builder.appendQueryParameter("gmp_app_id", firebaseAnalyticsIds.a);
        builder.appendQueryParameter("fbs_aiid", firebaseAnalyticsIds.b);
        // Checked after the replacement, so a URL already carrying fbs_aeid keeps its value;
        // gmp_app_id and fbs_aiid are appended even if present, giving repeated parameters.
        if (builder.build().getQueryParameter("fbs_aeid") == null) {
            builder.appendQueryParameter("fbs_aeid", firebaseAnalyticsIds.c);
        }
        Uri builtUri = builder.build();
        // new URL throws MalformedURLException when the built string has no protocol Java
        // recognizes.
        return new URL(builtUri.toString());
    }
}
