/*
 * Keeps URL rules parsed from allowlist patterns and tests URLs against them. A "*" pattern sets
 * the list to null, which makes every URL match and makes later patterns no-ops. Rules are tried
 * in order, and the first whose scheme, host, port and path all match accepts the URL.
 */
package app.paste;

import android.net.Uri;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlAllowlist {
    /**
     * Null means allow everything, and once null it stays null because addRule returns early.
     */
    public ArrayList<UrlRule> rules = new ArrayList<UrlRule>();

    public final void addRule(final String s) {
        ArrayList<UrlRule> rules = this.rules;
        if (rules == null) {
            return;
        }
        try {
            if (s.compareTo("*") == 0) {
                this.rules = null;
                return;
            }
            // Group 2 is the scheme, group 4 the host (optionally starting with "*."), group 8 the
            // port digits and group 9 the path starting at '/'. Every part is optional.
            final Matcher matcher = Pattern.compile("^((\\*|[A-Za-z-]+):(//)?)?(\\*|((\\*\\.)?[^*/:]+))?(:(\\d+))?(/.*)?").matcher(s);
            // A pattern that does not match the expression, or that throws while being parsed,
            // adds no rule.
            if (matcher.matches()) {
                String s2 = matcher.group(2);
                String group = matcher.group(4);
                // file and content entries without a host match any host
                if (("file".equals(s2) || "content".equals(s2)) && group == null) {
                    group = "*";
                }
                final String group2 = matcher.group(8);
                final String group3 = matcher.group(9);
                // A pattern with no scheme adds two rules, one for http and one for https. For
                // example, "example.com" yields both.
                if (s2 == null) {
                    rules.add(new UrlRule("http", group, group2, group3));
                    rules.add(new UrlRule("https", group, group2, group3));
                }
                else {
                    rules.add(new UrlRule(s2, group, group2, group3));
                }
            }
        }
        catch (Exception ex) {}
    }

    public final boolean matchesUrl(final String s) {
        if (this.rules == null) {
            return true;
        }
        final Uri parse = Uri.parse(s);
        for (final UrlRule urlRule : this.rules) {
            if (urlRule == null) {
                throw null;
            }
            // Any exception while testing a rule, such as matching a pattern against a null host,
            // skips to the next rule.
            try {
                // A null pattern, or a null port, matches anything for that part.
                final Pattern schemePattern = urlRule.schemePattern;
                if (schemePattern != null && !schemePattern.matcher(parse.getScheme()).matches()) {
                    continue;
                }
                final Pattern hostPattern = urlRule.hostPattern;
                if (hostPattern != null && !hostPattern.matcher(parse.getHost()).matches()) {
                    continue;
                }
                final Integer port = urlRule.port;
                // Uri.getPort gives -1 when the URL has no port, so a rule with a port rejects
                // URLs that have none.
                if (port != null && !port.equals(parse.getPort())) {
                    continue;
                }
                final Pattern pathPattern = urlRule.pathPattern;
                if (pathPattern != null && !pathPattern.matcher(parse.getPath()).matches()) {
                    continue;
                }
                return true;
            }
            catch (Exception ex) {
                ex.toString();
            }
        }
        return false;
    }
}
