/*
 * Holds a type tag and four untyped slots whose meaning depends on the constructor or factory that
 * filled them. The static factories look up required child views of a layout, inflating it first
 * for the dialog and player variants. They return a holder of the root and three children, or
 * throw NullPointerException naming the first missing ID. Other constructors reuse the slots to
 * load a script into a WebView, to split a selector string into a name and argument list (with
 * between finding unescaped delimiters), or to hold the collections that removeNullEntries,
 * topologicalVisit and getAddedFragments work on. Each instance method casts slots to the types
 * its constructor stored, so calling one on a holder built another way throws ClassCastException.
 */
package app.ui.binding2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.view.ViewFinder;

import androidx.collection.SimpleArrayMap;

import androidx.core.util.Pools;

import payment.ChatUiState;

public final class NoNetworkBinding {
    /**
     * Tag fixed at construction that tells which role the four slots play: the view factories use
     * 10, 19, 20, 22 and 23, the WebView constructor 27, the selector constructor 28, and the int
     * constructor stores whatever it is given, with 1 choosing the map layout.
     */
    public final int type;
    /**
     * Root view for bindings; the Activity for type 27; the raw selector for 28; a HashMap for
     * type 1, otherwise an object pool from the int constructor.
     */
    public Object primary;
    /**
     * First child view; the WebView for 27; the path or argument text for 28; a HashMap for type 1
     * and otherwise the SimpleArrayMap of edges read by topologicalVisit.
     */
    public Object cameraFacing;
    /**
     * Second child view; the ChatUiState for 27; the selector name for 28; for the int
     * constructor, an ArrayList that getAddedFragments copies.
     */
    public Object secondary;
    /**
     * Third child view; the function map for 27; the parsed parts array for 28; a HashSet for int
     * types other than 1, and null for type 1.
     */
    public Object auxiliary;

    /**
     * Stores the root and three views without null checks; the factories below call it only after
     * every lookup has succeeded.
     */
    public NoNetworkBinding(ViewGroup root, Object first, Object second, Object third, int type) {
        this.type = type;
        this.primary = root;
        this.cameraFacing = first;
        this.secondary = second;
        this.auxiliary = third;
    }

    public static NoNetworkBinding bindLikeLayout(View view) {
        // id is advanced before each lookup so that, if a lookup returns null, the exception below
        // names exactly that first missing view.
        int id = R.id.btn_like;
        ImageView likeButton = (ImageView) ViewFinder.findChildViewById(view, R.id.btn_like);
        if (likeButton != null) {
            id = R.id.like_details_parent;
            LinearLayout detailsParent = (LinearLayout) ViewFinder.findChildViewById(view, R.id.like_details_parent);
            if (detailsParent != null) {
                id = R.id.text_like;
                TextView likeText = (TextView) ViewFinder.findChildViewById(view, R.id.text_like);
                if (likeText != null) {
                    // The root must be a RelativeLayout or this cast throws ClassCastException;
                    // type 19 tags the like layout.
                    return new NoNetworkBinding((RelativeLayout) view, likeButton, detailsParent, likeText, 19);
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into its readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NoNetworkBinding bindNoNetwork(View view) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException instead of the missing-view message.
        LinearLayout layout = (LinearLayout) view;
        int id = R.id.txt_no_internet;
        TextView noInternetText = (TextView) ViewFinder.findChildViewById(view, R.id.txt_no_internet);
        if (noInternetText != null) {
            id = R.id.txt_swipe_down;
            TextView swipeDownText = (TextView) ViewFinder.findChildViewById(view, R.id.txt_swipe_down);
            if (swipeDownText != null) {
                // The root fills both primary and cameraFacing, so the two child texts land in
                // secondary and auxiliary.
                return new NoNetworkBinding(layout, layout, noInternetText, swipeDownText, 20);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NoNetworkBinding inflatePlayerQuality(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned tree is detached and its
        // root layout params are not resolved against a parent.
        View view = inflater.inflate(R.layout.player_quality_layout, null, false);
        int id = R.id.quality;
        TextView quality = (TextView) ViewFinder.findChildViewById(view, R.id.quality);
        if (quality != null) {
            id = R.id.quality_layout;
            LinearLayout qualityLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.quality_layout);
            if (qualityLayout != null) {
                id = R.id.quality_recycler;
                RecyclerView qualityRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.quality_recycler);
                if (qualityRecycler != null) {
                    // The root is cast to CardView, which getRootCardView later returns from
                    // primary.
                    return new NoNetworkBinding((CardView) view, quality, qualityLayout, qualityRecycler, 22);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NoNetworkBinding inflateRatingDialog(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.rating_dialog_layout, null, false);
        int id = R.id.rating;
        RatingBar rating = (RatingBar) ViewFinder.findChildViewById(view, R.id.rating);
        if (rating != null) {
            id = R.id.submit;
            Button submit = (Button) ViewFinder.findChildViewById(view, R.id.submit);
            if (submit != null) {
                // The title ID is taken from a library's R class rather than the app's, so the
                // layout must use that same ID for the lookup to succeed.
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    return new NoNetworkBinding((LinearLayout) view, rating, submit, title, 23);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NoNetworkBinding inflateReportVideoDialog(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_report_video, null, false);
        int id = R.id.report_user;
        TextView reportUser = (TextView) ViewFinder.findChildViewById(view, R.id.report_user);
        if (reportUser != null) {
            id = R.id.report_video;
            TextView reportVideo = (TextView) ViewFinder.findChildViewById(view, R.id.report_video);
            if (reportVideo != null) {
                id = R.id.submit;
                Button submit = (Button) ViewFinder.findChildViewById(view, R.id.submit);
                if (submit != null) {
                    // Type 10 is one of the tags with an explicit case in getRootLinearLayout.
                    return new NoNetworkBinding((LinearLayout) view, reportUser, reportVideo, submit, 10);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // resolveReference (an expression library's ExpressionContext, not served) is left out.

    /** Finds the next occurrence of needle that is not escaped by an odd number of backslashes. */
    public static int between(final String needle, final String haystack, final int fromIndex) {
        // If needle never occurs, start is -1; for any fromIndex of zero or more, the backslash
        // loop then starts below fromIndex, finds nothing escaped and returns -1.
        int start = haystack.indexOf(needle, fromIndex);

        while (true) {
            boolean isEscaped = false;
            // Counts backslashes backwards from just before the match, stopping at fromIndex, and
            // flips isEscaped for each one, so an odd count means escaped. Example: in a\,b,c
            // searching for a comma from 0, the comma at 2 has one backslash before it and is
            // skipped, so 4 is returned.
            for (int i = start - 1; i >= fromIndex && haystack.charAt(i) == '\\'; i--) {
                isEscaped = !isEscaped;
            }
            if (!isEscaped) {
                return start;
            }
            // Resumes one past the escaped match so indexOf cannot return the same position again,
            // which keeps the loop moving toward a result or -1.
            int possibleNext = start + 1;
            start = haystack.indexOf(needle, possibleNext);

            if (start < 0) {
                return -1;
            }
        }
    }

    // androidx FragmentStore internals (package-private Fragment fields, FragmentStateManager) are left out.

    public final void removeNullEntries() {
        ((HashMap) this.primary).values().removeAll(Collections.singleton(null));
    }

    /**
     * Depth-first visit that appends node to arrayList only after every node it maps to, so
     * arrayList ends in dependency-first order; hashSet holds the nodes on the current recursion
     * path and must start empty.
     */
    public final void topologicalVisit(Object node, ArrayList arrayList, HashSet hashSet) {
        // Finished nodes are skipped, so a shared dependency appears once; contains is a linear
        // scan of the list.
        if (arrayList.contains(node)) {
            return;
        }
        // Meeting a node still on the current path means the edges loop back, for example A to B
        // to A, and the visit aborts.
        if (hashSet.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(node);
        // Edges come from the SimpleArrayMap built by the int constructor, and a node with no
        // entry is a leaf; for type 1 this slot is a HashMap and the cast throws.
        ArrayList edges = (ArrayList) ((SimpleArrayMap) this.cameraFacing).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                topologicalVisit(edges.get(i), arrayList, hashSet);
            }
        }
        // Removing the node once its children are done lets other branches reach it without a
        // false cycle report; the contains check then skips it.
        hashSet.remove(node);
        arrayList.add(node);
    }

    public final List getAddedFragments() {
        // The emptiness check runs without the lock and returns the shared immutable empty list,
        // so callers must not add to the result.
        if (((ArrayList) this.secondary).isEmpty()) {
            return Collections.emptyList();
        }
        // The copy is taken while holding the list's own monitor, so writers locking the same list
        // cannot change it mid-copy, and the caller can iterate the snapshot without the lock.
        synchronized (((ArrayList) this.secondary)) {
            return new ArrayList((ArrayList) this.secondary);
        }
    }

    public final LinearLayout getRootLinearLayout() {
        // Every branch, default included, returns primary cast to LinearLayout, so the result does
        // not depend on type; a root of any other class throws ClassCastException.
        switch (type) {
            case 2:
                return (LinearLayout) primary;
            case 5:
                return (LinearLayout) primary;
            case 7:
                return (LinearLayout) primary;
            case 10:
                return (LinearLayout) primary;
            case 12:
                return (LinearLayout) primary;
            case 13:
                return (LinearLayout) primary;
            case 16:
                return (LinearLayout) primary;
            case 18:
                return (LinearLayout) primary;
            case 20:
                return (LinearLayout) primary;
            case 21:
                return (LinearLayout) primary;
            case 23:
                return (LinearLayout) primary;
            default:
                return (LinearLayout) primary;
        }
    }

    public final RelativeLayout getRootRelativeLayout() {
        // As above, every branch casts primary the same way, so only the stored root's class
        // decides success.
        switch (type) {
            case 3:
                return (RelativeLayout) primary;
            case 4:
                return (RelativeLayout) primary;
            case 6:
                return (RelativeLayout) primary;
            case 8:
                return (RelativeLayout) primary;
            case 14:
                return (RelativeLayout) primary;
            default:
                return (RelativeLayout) primary;
        }
    }

    public final CardView getRootCardView() {
        // Both branches return primary as a CardView, as stored by inflatePlayerQuality.
        switch (type) {
            case 9:
                return (CardView) primary;
            default:
                return (CardView) primary;
        }
    }

    /**
     * Type 27 links an Activity, a WebView, a ChatUiState and a map of script pieces, and loads
     * the script at once, so it must run on the thread that owns the WebView.
     */
    public NoNetworkBinding(Activity activity, WebView webView, ChatUiState state, Map functions) {
        type = 27;
        this.primary = activity;
        this.secondary = state;
        this.auxiliary = functions;
        this.cameraFacing = webView;
        // A missing key yields null from get, and string concatenation then inserts the text null
        // into the script.
        String script = "javascript:" + (String) ((Map) this.auxiliary).get("functionStart")
                + (String) ((Map) this.auxiliary).get("functionEnd");
        ((WebView) this.cameraFacing).loadUrl(script);
    }

    /** Splits a selector of the form name/path or name(arguments) into its name and arguments. */
    public NoNetworkBinding(String selector) {
        // secondary starts as the whole selector, so a selector with neither slash nor parenthesis
        // keeps it as its name and leaves cameraFacing and auxiliary null.
        type = 28;
        this.primary = selector;
        this.secondary = selector;
        // Char codes 40 and 47 are the open parenthesis and the slash.
        int parenIndex = selector.indexOf(40);
        int slashIndex = ((String) this.primary).indexOf(47);
        int count = 0;
        // The slash form wins only when the slash comes before any parenthesis; for example
        // find/a(b) gives name find and path /a(b), with the slash kept in the path.
        if (slashIndex > -1 && (parenIndex < 0 || parenIndex > slashIndex)) {
            this.secondary = ((String) this.primary).substring(0, slashIndex);
            String path = ((String) this.primary).substring(slashIndex);
            cameraFacing = path;
            auxiliary = new String[]{path};
        } else if (parenIndex > -1) {
            this.secondary = ((String) this.primary).substring(0, parenIndex);
            int closeIndex = ((String) this.primary).lastIndexOf(")");
            // Without a close parenthesis after the open one, only the name is set. Taking the
            // last close parenthesis keeps nested calls inside the argument text.
            if (closeIndex > parenIndex) {
                String arguments = ((String) this.primary).substring(parenIndex + 1, closeIndex);
                cameraFacing = arguments;
                int quoteStart = arguments.indexOf("\"");
                int quoteEnd;
                boolean quoted;
                // Arguments count as quoted only when the first quote has nothing but whitespace
                // before it; otherwise quoteStart becomes -1, so the substring below starts at 0
                // and takes the whole text.
                if (quoteStart >= 0 && arguments.substring(0, quoteStart).trim().length() <= 0) {
                    quoteEnd = arguments.indexOf("\"", quoteStart + 1);
                    if (quoteEnd < 0) {
                        quoteEnd = arguments.length();
                    }
                    quoted = true;
                } else {
                    quoteEnd = arguments.length();
                    quoted = false;
                    quoteStart = -1;
                }
                String first = arguments.substring(quoteStart + 1, quoteEnd);
                String second = null;
                // For quoted arguments only a second quoted string is looked for, and text outside
                // the quotes is dropped. Example: arguments "a", "b" give first a (quotes at 0 and
                // 2) and second b (quotes at 5 and 7).
                if (quoted) {
                    int nextQuote = arguments.indexOf("\"", quoteEnd + 1);
                    if (nextQuote > 0) {
                        int secondStart = nextQuote + 1;
                        int secondEnd = arguments.indexOf("\"", secondStart);
                        if (secondEnd > 0) {
                            second = arguments.substring(secondStart, secondEnd);
                        }
                    }
                }
                String[] parts;
                if (second != null) {
                    parts = new String[]{first, second};
                } else if (!quoted && first.indexOf(",") >= 0) {
                    // Unquoted text with a comma is split into at most 15 entries, each delimiter
                    // found with between so backslash-escaped commas, quotes and slashes do not
                    // split.
                    String[] buffer = new String[15];
                    int position = 0;
                    while (count < 15) {
                        int comma = between(",", first, position);
                        if (comma < 0) {
                            break;
                        }
                        int quote = between("\"", first, position);
                        // An entry whose first non-space character is a quote keeps only the text
                        // inside the quotes, and parsing resumes after the next comma, or at the
                        // end when none follows.
                        if (quote > -1 && quote < comma && first.substring(position, quote).trim().length() == 0) {
                            quote++;
                            int closingQuote = between("\"", first, quote);
                            if (closingQuote > 0) {
                                buffer[count] = first.substring(quote, closingQuote);
                                count++;
                                closingQuote++;
                                position = between(",", first, closingQuote);
                                if (position > 0) {
                                    position++;
                                    continue;
                                }
                                position = first.length();
                                continue;
                            }
                        }
                        // (a read of a parser library's static Pattern, not served, is left out)
                        int slash = between("/", first, position);
                        if (slash > -1 && slash < comma) {
                            String prefix = first.substring(position, slash).trim();
                            // A slash entry, optionally prefixed by m, is a delimited pattern: it
                            // runs from the opening slash through the closing slash up to the next
                            // comma, so commas inside the slashes do not split it; the m itself is
                            // not kept.
                            if (prefix.length() == 0 || prefix.equals("m")) {
                                int closingSlash = between("/", first, slash + 1);
                                if (closingSlash > 0) {
                                    closingSlash++;
                                    int nextComma = between(",", first, closingSlash);
                                    if (nextComma < 0) {
                                        nextComma = first.length();
                                        position = nextComma;
                                    } else {
                                        position = nextComma + 1;
                                    }
                                    buffer[count] = first.substring(slash, nextComma);
                                    count++;
                                    continue;
                                }
                            }
                        }
                        // Plain entries keep their surrounding spaces, since nothing here trims
                        // them.
                        buffer[count] = first.substring(position, comma);
                        count++;
                        comma++;
                        between(",", first, comma);
                        position = comma;
                    }
                    // When 15 entries fill the buffer the loop stops and any remaining text is not
                    // added.
                    if (count == 15) {
                        parts = buffer;
                    } else {
                        // The last entry runs to the first unescaped close parenthesis, or to the
                        // end of the text.
                        int closeParen = between(")", first, position);
                        int length = first.length();
                        buffer[count] = first.substring(position, closeParen > 0 ? closeParen : length);
                        int size = count + 1;
                        int next = size + 1;
                        // Text after that parenthesis that opens another call adds two entries,
                        // its name between bars and its inner text. Example: a, b) g(c yields "a",
                        // " b", "| g|" and "c".
                        if (next < 15 && closeParen > 0) {
                            int afterParen = closeParen + 1;
                            if (afterParen < first.length()) {
                                int openParen = first.indexOf(40, afterParen);
                                if (openParen > 0) {
                                    buffer[size] = "|" + first.substring(afterParen, openParen) + "|";
                                    int totalLength = first.length();
                                    // A trailing close parenthesis is dropped from the inner text
                                    // when first ends with one.
                                    buffer[next] = first.substring(openParen + 1, first.endsWith(")") ? totalLength - 1 : totalLength);
                                    size = next + 1;
                                }
                            }
                        }
                        // Copies only the filled entries, so parts has no null tail.
                        parts = new String[size];
                        System.arraycopy(buffer, 0, parts, 0, size);
                    }
                } else {
                    parts = new String[]{first};
                }
                auxiliary = parts;
            }
        }
    }

    /**
     * Type 1 builds a list and two HashMaps, the layout removeNullEntries expects; any other type
     * builds a pool, an edge map, a list and a set, which topologicalVisit and getAddedFragments
     * read.
     */
    public NoNetworkBinding(int type) {
        this.type = type;
        if (type != 1) {
            // The pool keeps at most 10 released instances for reuse.
            primary = new Pools.SimplePool<>(10);
            cameraFacing = new SimpleArrayMap<>();
            secondary = new ArrayList<>();
            auxiliary = new HashSet<>();
            return;
        }
        secondary = new ArrayList<>();
        primary = new HashMap<>();
        cameraFacing = new HashMap<>();
    }
}
