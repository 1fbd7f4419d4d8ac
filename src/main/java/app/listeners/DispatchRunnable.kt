/*
 * Runs one deferred UI or data step against a target object, with the step chosen by an integer
 * tag given at construction. run() switches on the tag, casts the target to the type that branch
 * needs and acts on it. The steps are: injecting a playback-tracking script into a video WebView,
 * re-enabling list items, paging more entries into list adapters, wiring a pager to its tabs,
 * refreshing featured courses or market data, hiding views, or stamping adapters with time read
 * from an NTP server. The paging branches share one order: drop the adapter's last entry where
 * present, clear a fragment flag, then append the next 10 or 15 entries of the fragment's full
 * list, starting at the adapter's current count. Any tag without its own branch invokes the target
 * as a Function0.
 */
package app.listeners

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CurrentAffairsAdapter
import app.adapter.StudyModelAdapter
import app.prinovex.AppConfig
import app.prinovex.PrinoVexManager
import app.ui.CoursePagerFragment
import app.ui.CourseHomeFragment
import app.ui.CustomDoubtsFragment
import app.ui.HomeFragment2
import app.ui.HomeFragment5
import app.ui.MyCourseFragment
import app.ui.ListScrollRunnable
import app.ui.PrevPaperFragment
import app.ui.QuizTestPdfFragment
import app.ui.QuizTestTitleFragment
import app.ui.AdapterNotifyRunnable
import app.ui.SubjectiveTestFragment
import app.ui.TestSeriesDetailFragment
import app.ui.TestSeriesFragment
import app.util.AppUtils
import com.tornevo.core.activity.VideoJsPlayer
import com.tornevo.core.model.CourseModel
import com.tornevo.core.fragment.MarketFragmentFinance
import com.tornevo.core.youtube.YTubePlayerView
import org.apache.commons.net.ntp.NTPUDPClient as NtpClient
import java.net.InetAddress
import app.logging.Logger

/**
 * The target is typed Any and each tag expects one concrete type, so a mismatched pair fails with
 * ClassCastException only when run() reaches that branch's cast, not at construction.
 */
class DispatchRunnable(
    private val target: Any,
    private val tag: Int,
) : Runnable {
    /**
     * Everything here runs on whichever thread calls run(); tags 11 and 13 block that thread on a
     * host name lookup and an NTP request whose reply wait is capped at 5000 ms.
     */
    override fun run() {
        when (tag) {
            0 -> {
                // The injected script counts one play second each time the whole-second position
                // changes, so repeated ticks within the same second are ignored and a seek from 10
                // to 50 adds 1, not 40. It reports the total and the position through
                // AndroidInterface, which must already be registered on this WebView, and it
                // leaves seek_to and get_current_time defined for later script calls. The raw
                // string's leading newline is trimmed, and the evaluation result goes to
                // JsResultCallback.videoJsCallback.
                val activity = target as VideoJsPlayer

                (activity.binding.webView as WebView).evaluateJavascript(
                    """
var videos = document.getElementsByTagName('video')[0];
if (videos) {
    var prev_time = null;
    var total_play_time = 0;
    videos.addEventListener('timeupdate', function () {
        let c_time = parseInt(videos.currentTime);
        if (prev_time !== c_time) {
            prev_time = c_time;
            ++total_play_time;
            console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);
            AndroidInterface.sendDataToAndroid(total_play_time, c_time);
        }
    });
}
function seek_to(seconds) {
    videos ? videos.currentTime = seconds : '';
}
function get_current_time() {
    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';
}
videos.addEventListener('pause', function() { 
    console.log('pause');
    videos ? AndroidInterface.pausePlay('pause') : '';
});
videos.addEventListener('play', function() {
    console.log('play');
    videos ? AndroidInterface.pausePlay('play') : '';
});""".trimStart('\n'), JsResultCallback.videoJsCallback
                )
            }

            1 -> {
                val currentAffairsViewHolder = target as CurrentAffairsAdapter.CurrentAffairsViewHolder
                // Turns the study item layout back on so it takes input again.
                currentAffairsViewHolder.studyItemLayout.setEnabled(true)
            }

            2 -> {
                val pdfItemViewHolder = target as StudyModelAdapter.PdfItemViewHolder
                // Turns the item's view button back on so it takes taps again.
                pdfItemViewHolder.binding.studyItemViewBtn.setEnabled(true)
            }

            3 -> {
                val courseHomeFragment = target as CourseHomeFragment
                val recyclerView = courseHomeFragment.binding.chatLayout as RecyclerView
                // The notify runnable is only queued on the list, so it does not run inside this
                // call and the courses appended below are already in the adapter by then.
                recyclerView.post(AdapterNotifyRunnable(courseHomeFragment, 1))
                courseHomeFragment.isLoadingMore = false

                // Pages in steps of 10 from featuredCourses, starting at the adapter's current
                // count; itemCount must not exceed featuredCourses.size, or subList throws.
                val nextSize = courseHomeFragment.featuredAdapter!!
                    .itemCount + 10
                // Example: with 35 courses and 20 shown, nextSize is 30, so items 20 to 29 are
                // added; on the next call nextSize is 40, which is not above 35, so the else
                // branch adds items 30 to 34. A size exactly equal to nextSize also lands in the
                // else branch and adds the same 10.
                if (courseHomeFragment.featuredCourses.size > nextSize) {
                    Logger.log("Adding 10 more")
                    // Add 10 more
                    val newTake =
                        courseHomeFragment.featuredCourses.subList(
                            courseHomeFragment.featuredAdapter!!.itemCount,
                            nextSize
                        )
                    courseHomeFragment.featuredAdapter!!.addCourses(
                        newTake as List<CourseModel>
                    )
                } else {
                    Logger.log("Final add %s", courseHomeFragment.featuredCourses.size)
                    // Add remaining items
                    val newTake =
                        courseHomeFragment.featuredCourses.subList(
                            courseHomeFragment.featuredAdapter!!.itemCount,
                            courseHomeFragment.featuredCourses.size
                        )
                    courseHomeFragment.featuredAdapter!!
                        .addCourses(newTake as List<CourseModel>)
                }
            }

            4 -> {
                val customDoubtsFragment = target as CustomDoubtsFragment
                // Clears the typed doubt text and hides the image and footer views.
                customDoubtsFragment.binding.firstEditText.text.clear()
                (customDoubtsFragment.binding.fifthSpinner as ImageView).visibility = View.GONE
                customDoubtsFragment.binding.footerLayout.visibility = View.GONE
            }

            5 -> {
                val coursePagerFragment = target as CoursePagerFragment
                // pagerAdapter is read from the companion, so it is shared by every instance, and
                // it must be non-null for the count check below.
                coursePagerFragment.binding.viewPager.setAdapter(CoursePagerFragment.pagerAdapter)
                // Keeps every other page alive: 4 pages give a limit of 3, and with 0 or 1 pages
                // the limit stays at 1, the lowest ViewPager accepts.
                val pageLimit = if (CoursePagerFragment.pagerAdapter!!
                        .count > 1
                ) CoursePagerFragment.pagerAdapter!!
                    .count - 1 else 1
                coursePagerFragment.binding.viewPager.setOffscreenPageLimit(
                    pageLimit
                )
                // TabLayout builds its tabs from the pager's adapter, so this call must follow
                // setAdapter.
                coursePagerFragment.binding.tabLayout.setupWithViewPager(
                    coursePagerFragment.binding.viewPager
                )
            }

            6 -> {
                val homeFragment2 = target as HomeFragment2
                // Cached featured folder courses are shown at once when present, and then a fresh
                // fetch is started with the fragment passed in; both steps run only while the
                // folder section is loaded and visible.
                if (homeFragment2.isFolderLoaded && homeFragment2.isFolderVisible) {
                    if (!AppUtils.isNullOrEmptyList(
                            homeFragment2.folderCourseViewModel.featuredFolderCourses
                        )
                    ) {
                        homeFragment2.showCourseGridList(
                            homeFragment2.folderCourseViewModel.featuredFolderCourses
                        )
                    }
                    homeFragment2.folderCourseViewModel.getFeaturedFolderCourses(
                        homeFragment2
                    )
                }

                // Normal courses follow the same cached-then-refresh order, gated only on
                // isCourseLoaded.
                if (homeFragment2.isCourseLoaded) {
                    if (!AppUtils.isNullOrEmptyList(homeFragment2.courseViewModel.featuredNormalCourses)) {
                        homeFragment2.showCourseSearch(homeFragment2.courseViewModel.featuredNormalCourses)
                    }
                    homeFragment2.courseViewModel.getFeaturedNormalCourses(
                        homeFragment2
                    )
                }
            }

            7 -> {
                val marketFragmentFinance = target as MarketFragmentFinance
                // Starts seven market data requests in this order, each handed the fragment; none
                // of their results are read here.
                marketFragmentFinance.sensexDataViewModel.getSenNiftyData(marketFragmentFinance)
                marketFragmentFinance.sensexDataViewModel.getTopGainers(marketFragmentFinance)
                marketFragmentFinance.sensexDataViewModel.getTopLoosers(marketFragmentFinance)
                marketFragmentFinance.sensexDataViewModel.getTrendingNews(marketFragmentFinance)
                marketFragmentFinance.sensexDataViewModel.getFeaturedStocks(marketFragmentFinance)
                marketFragmentFinance.sensexDataViewModel.getCommodities(marketFragmentFinance)
                marketFragmentFinance.sensexDataViewModel.getCurrencies(marketFragmentFinance)
            }

            8 -> {
                val myCourseFragment = target as MyCourseFragment
                // Drops the adapter's last course; courses must be non-empty, because itemCount -
                // 1 of 0 is -1 and removeAt throws.
                myCourseFragment.courseAdapter!!
                    .courses.removeAt(myCourseFragment.courseAdapter!!.itemCount - 1)
                (myCourseFragment.binding.enterIcon as RecyclerView).post(
                    ListScrollRunnable(
                        myCourseFragment, 1
                    )
                )
                myCourseFragment.loadingMore = false
                // itemCount is read after the removal. Example: with 47 courses in the list and 40
                // shown, nextSize 50 is not above 47, so subList(40, 47) adds the last 7.
                val nextSize = myCourseFragment.courseAdapter!!
                    .itemCount + 10
                if (myCourseFragment.courseList.size > nextSize) {
                    Logger.log("Adding 10 more")
                    // Add 10 more
                    val newTake =
                        myCourseFragment.courseList.subList(
                            myCourseFragment.courseAdapter!!.itemCount,
                            nextSize
                        )
                    myCourseFragment.courseAdapter!!
                        .addCourses(newTake)
                } else {
                    Logger.log("Final add %s", myCourseFragment.courseList.size)
                    // Add remaining items
                    val newTake =
                        myCourseFragment.courseList.subList(
                            myCourseFragment.courseAdapter!!.itemCount,
                            myCourseFragment.courseList.size
                        )
                    myCourseFragment.courseAdapter!!
                        .addCourses(newTake)
                }
            }

            9 -> {
                val testSeriesDetails = target as TestSeriesDetailFragment
                // Removes the trailing entry and then reports it at itemCount read after the
                // removal, which is the removed index when itemCount tracks pdfs.
                testSeriesDetails.recyclerAdapter!!
                    .pdfs.removeAt(testSeriesDetails.recyclerAdapter!!.itemCount - 1)
                testSeriesDetails.recyclerAdapter!!
                    .notifyItemRemoved(testSeriesDetails.recyclerAdapter!!.itemCount)
                testSeriesDetails.hasPendingOmr = false
                // Page size is 15. Example: with 40 entries and 15 shown, nextSize is 30, so
                // recyclerList entries 15 to 29 go through toTestPdfList and are appended.
                val nextSize = testSeriesDetails.recyclerAdapter!!
                    .itemCount + 15
                if (testSeriesDetails.recyclerList.size > nextSize) {
                    // Add 15 more
                    val newTake =
                        testSeriesDetails.recyclerList.subList(
                            testSeriesDetails.recyclerAdapter!!.itemCount,
                            nextSize
                        )
                    testSeriesDetails.recyclerAdapter!!.appendItems(
                        testSeriesDetails.toTestPdfList(newTake)
                    )
                } else {
                    // Add remaining items
                    val newTake =
                        testSeriesDetails.recyclerList.subList(
                            testSeriesDetails.recyclerAdapter!!.itemCount,
                            testSeriesDetails.recyclerList.size
                        )
                    testSeriesDetails.recyclerAdapter!!.appendItems(
                        testSeriesDetails.toTestPdfList(newTake)
                    )
                }
            }

            10 -> {
                val prevPaperFragment = target as PrevPaperFragment
                // Same removal and notify order as the test series branch, applied here to items.
                prevPaperFragment.recyclerAdapter!!
                    .items.removeAt(prevPaperFragment.recyclerAdapter!!.itemCount - 1)
                prevPaperFragment.recyclerAdapter!!
                    .notifyItemRemoved(prevPaperFragment.recyclerAdapter!!.itemCount)
                prevPaperFragment.isLoading = false
                // Pages 15 at a time, converted through toSubjectiveList. Example: with 20 entries
                // and 15 shown, nextSize is 30, so the else branch adds entries 15 to 19.
                val nextSize = prevPaperFragment.recyclerAdapter!!
                    .itemCount + 15
                if (prevPaperFragment.recyclerList.size > nextSize) {
                    // Add 15 more
                    val newTake =
                        prevPaperFragment.recyclerList.subList(
                            prevPaperFragment.recyclerAdapter!!.itemCount,
                            nextSize
                        )
                    prevPaperFragment.recyclerAdapter!!.addItems(
                        prevPaperFragment.toSubjectiveList(newTake)
                    )
                } else {
                    // Add remaining items
                    val newTake =
                        prevPaperFragment.recyclerList.subList(
                            prevPaperFragment.recyclerAdapter!!.itemCount,
                            prevPaperFragment.recyclerList.size
                        )
                    prevPaperFragment.recyclerAdapter!!.addItems(
                        prevPaperFragment.toSubjectiveList(newTake)
                    )
                }
            }

            11 -> {
                val testSeriesFragment = target as TestSeriesFragment
                val adapter = testSeriesFragment.recyclerAdapter!!
                // Fetch the current time from an NTP server, 0 if that fails
                var currentTime = 0L
                // Any exception from the lookup, the request or the parsing is swallowed, which
                // leaves currentTime at 0.
                try {
                    val client = NtpClient()
                    // defaultTimeout is in milliseconds and bounds the wait for the UDP reply, not
                    // the host name lookup.
                    client.defaultTimeout = 5000

                    val serverAddress = InetAddress.getByName("pool.ntp.org")
                    val response = client.getTime(serverAddress)

                    // computeDetails works out offset and delay, but the value taken below is the
                    // server's raw transmit time, not the local clock corrected by that offset.
                    response.computeDetails()
                    // Reads the transmit timestamp from the response and turns it into
                    // milliseconds.
                    currentTime = response.message.transmitTimeStamp.time
                    client.close()
                } catch (e: Exception) {
                }

                // Assigned even on failure, so any earlier time in the adapter is replaced by 0.
                adapter.currentTimeMillis = currentTime
            }

            12 -> {
                val f = target as QuizTestPdfFragment
                // Same trailing-item removal as the other list branches, so items must be
                // non-empty.
                f.recyclerAdapter!!.items.removeAt(f.recyclerAdapter!!.itemCount - 1)
                f.recyclerAdapter!!.notifyItemRemoved(f.recyclerAdapter!!.itemCount)
                f.isLoaded = false
                // Here the subList slices go straight to addItems without conversion, 15 per step.
                val nextSize =
                    f.recyclerAdapter!!.itemCount + 15
                if (f.recyclerList.size > nextSize) {
                    f.recyclerAdapter!!.addItems(
                        f.recyclerList.subList(
                            f.recyclerAdapter!!.itemCount,
                            nextSize
                        )
                    )
                } else {
                    f.recyclerAdapter!!.addItems(
                        f.recyclerList.subList(
                            f.recyclerAdapter!!.itemCount,
                            f.recyclerList.size
                        )
                    )
                }
            }

            13 -> {
                val f = target as SubjectiveTestFragment
                // Same NTP fetch as tag 11, but the result is written to the adapter's currentTime
                // field.
                val adapter = f.recyclerAdapter!!
                // Fetch the current time from an NTP server, 0 if that fails
                var currentTime = 0L
                try {
                    val client = NtpClient()
                    client.defaultTimeout = 5000

                    val serverAddress = InetAddress.getByName("pool.ntp.org")
                    val response = client.getTime(serverAddress)

                    response.computeDetails()
                    // TimeStamp.getTime converts the NTP timestamp into Java epoch milliseconds.
                    currentTime = response.message.transmitTimeStamp.time
                    client.close()
                } catch (e: Exception) {
                }

                // Written even when the fetch failed, in which case the value is 0.
                adapter.currentTime = currentTime
            }

            14 -> {
                val f = target as QuizTestTitleFragment
                // Removes the last title item, clears pendingRetry, and appends up to 15 further
                // titles via appendItems with the same arithmetic as the other paging branches.
                f.recyclerAdapter!!.items.removeAt(f.recyclerAdapter!!.itemCount - 1)
                f.recyclerAdapter!!.notifyItemRemoved(f.recyclerAdapter!!.itemCount)
                f.pendingRetry = false
                val nextSize = f.recyclerAdapter!!.itemCount + 15
                if (f.recyclerList.size > nextSize) {
                    f.recyclerAdapter!!.appendItems(
                        f.recyclerList.subList(
                            f.recyclerAdapter!!.itemCount,
                            nextSize
                        )
                    )
                } else {
                    f.recyclerAdapter!!.appendItems(
                        f.recyclerList.subList(
                            f.recyclerAdapter!!.itemCount,
                            f.recyclerList.size
                        )
                    )
                }
            }

            15 -> {
                val homeFragment5 = target as HomeFragment5
                // Unlike tag 6, the sections are gated on AppConfig flags rather than on the
                // fragment's loaded and visible state; cached courses are still shown first and
                // then a refresh is requested.
                if (AppConfig.isFolderEnabled()) {
                    if (!AppUtils.isNullOrEmptyList(
                            homeFragment5.folderCourseViewModel.featuredFolderCourses
                        )
                    ) {
                        homeFragment5.showCourseGridList(
                            homeFragment5.folderCourseViewModel.featuredFolderCourses
                        )
                    }
                    homeFragment5.folderCourseViewModel.getFeaturedFolderCourses(
                        homeFragment5
                    )
                }

                if (AppConfig.isCourseEnabled()) {
                    if (!AppUtils.isNullOrEmptyList(homeFragment5.courseViewModel.featuredNormalCourses)) {
                        homeFragment5.showCourseSearch(homeFragment5.courseViewModel.featuredNormalCourses)
                    }
                    homeFragment5.courseViewModel.getFeaturedNormalCourses(
                        homeFragment5
                    )
                }
            }

            16 -> {
                val basePollManager = target as PrinoVexManager
                // sectionBinding may be null, and the nullable casts and safe calls then make this
                // branch do nothing. Rotation 360 draws the same as 0, so the arrow returns to its
                // unrotated look before the list is hidden.
                val arrowView = basePollManager.sectionBinding?.fourthView as ImageView?
                arrowView?.setRotation(360f)
                val listView = basePollManager.sectionBinding?.firstView as RecyclerView?
                listView?.setVisibility(View.GONE)
            }

            // Tag 17, the YouTube player UI's seek bar reset (library code; its view is the player
            // library's own), is not kept here.
            18 -> {
                val ytPlayerView = target as YTubePlayerView
                // Hides the player's loading view.
                ytPlayerView.loadingView.visibility = View.GONE
            }

            // Tags 19 to 26 (except 22) ran library code copied in: the datatransport work initializer,
            // ExoPlayer's DASH/SmoothStreaming refresh, Firebase installations, a callback registry
            // and fetch2's enqueue result and priority iterator. They call members the libraries keep
            // private and are not kept here.

            else -> {
                // Tag 22 and any unlisted tag land here, so target must then be a Function0.
                val runnable = target as Function0<*>
                // The return value is discarded.
                runnable.invoke()
            }
        }
    }
}
