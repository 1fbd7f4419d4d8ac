/*
 * Shows a list of group links for the selected test series and opens a tapped link in a matching
 * app. Once the view is created, the fragment asks a fragment-scoped TestSeriesViewModel for the
 * selected series and passes itself in as the receiver. showSeriesDetail then asks
 * TelegramViewModel for that series' groups, again passing itself. showTelegramList fills a
 * RecyclerView with an adapter that reports taps to onTelegramClick, and hideTelegramList swaps
 * the list for the other container. The binding created in onCreateView must exist before any of
 * these methods run.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.TelegramGroupsAdapter;
import app.callbacks.TelegramView;
import app.callbacks.TestTitleView;
import app.ui.binding.SectionBinding2;
import app.util.AppUtils;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TelegramTestTitleFragment extends BaseFragment implements TelegramView, TelegramGroupsAdapter.TelegramClickListener, TestTitleView {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set in onViewCreated; showSeriesDetail throws if it runs before that.
     */
    public TelegramViewModel telegramViewModel;
    /**
     * Replaced by a new adapter on every showTelegramList call, holding that call's list.
     */
    public TelegramGroupsAdapter telegramAdapter;
    /**
     * Created in onCreateView from the looked-up child views. Every visibility and list method
     * reads it and throws if it is still unset.
     */
    public SectionBinding2 binding ;


    @Override
    public final TestPaperModel getTestPaper(TestTitleModel titleModel) {
        throw new NotImplementedError();
    }

    @Override
    public final boolean isTitleSelected(TestTitleModel titleModel) {
        return false;
    }

    @Override
    public final void setTitleState(TestTitleModel titleModel, boolean z10) {
    }

    @Override
    public final void setTitleLoading(boolean z10) {
    }

    @Override
    public final void showQuizDetail(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public final void showSubjectiveDetail(TestSubjectiveModel testSubjectiveModel) {
    }

    @Override
    public final void hideTitles() {
    }

    @Override
    public final void showTitleDetail(TestTitleModel titleModel) {
    }

    @Override
    public final void showTitleItem(TestTitleModel titleModel) {
    }

    @Override
    public final void showTitleContents(List<TestTitleModel> titleList, List<TestPdfModel> pdfList, List<TestSubjectiveModel> subList) {
    }

    @Override
    public final void showTitleStatus(TestTitleModel titleModel, boolean z10) {
    }

    @Override
    public final void showTitleCount(int count) {
    }




    @Override
    public final void hideTelegramList() {
        SectionBinding2 sectionBinding = this.binding;
        if (sectionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sectionBinding.list.setVisibility(View.GONE);
            SectionBinding2 sectionBinding2 = this.binding;
            if (sectionBinding2 != null) {
                sectionBinding2.container.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both view models are scoped to this fragment, so they live as long as it does and are
        // not shared with the activity or with other fragments.
        this.telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (testSeriesViewModel != null) {
            // The fragment passes itself in as the receiver for the selected-series result.
            testSeriesViewModel.getSelectedTestSeries(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // container; the fragment framework attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        // Holds the id of the view being looked up, for the error message if it is missing
        int i = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            i = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                i = R.id.no_data_text;
                // The no-data text view is only checked for presence and is not kept in the
                // binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.no_data_text) != null) {
                    i = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        // The binding is assigned and its root returned in one step, only after
                        // all four lookups succeed.
                        RelativeLayout root = (this.binding = new SectionBinding2((RelativeLayout) view, noDataImage, noDataLayout, recycler)).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reaching here means one lookup returned null. i still holds that view's id, so the
        // message names the missing resource; for example, the recycler's name appears when only
        // the recycler is absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showTelegramList(List<TelegramModel> list) {
        // The list goes into a new adapter each time, so calling this again replaces the previous
        // adapter on the RecyclerView.
        Intrinsics.checkNotNullParameter(list, "telegramModelList");
        SectionBinding2 sectionBinding = this.binding;
        if (sectionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            sectionBinding.container.setVisibility(View.GONE);
            SectionBinding2 sectionBinding2 = this.binding;
            if (sectionBinding2 != null) {
                sectionBinding2.list.setVisibility(View.VISIBLE);
                Context c02 = getContext();
                this.telegramAdapter = new TelegramGroupsAdapter(c02, (List) list, this);
                getContext();
                // Orientation 1 is vertical, and false means items are not laid out in reverse.
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                SectionBinding2 sectionBinding3 = this.binding;
                if (sectionBinding3 != null) {
                    sectionBinding3.list.setLayoutManager(linearLayoutManager);
                    SectionBinding2 sectionBinding4 = this.binding;
                    if (sectionBinding4 != null) {
                        RecyclerView recyclerView = sectionBinding4.list;
                        TelegramGroupsAdapter telegramGroupsAdapter = this.telegramAdapter;
                        if (telegramGroupsAdapter != null) {
                            recyclerView.setAdapter(telegramGroupsAdapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onTelegramClick(TelegramModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // An empty or missing link only shows a short toast, and nothing is launched.
        if (!AppUtils.isNullOrEmpty(model.getLink())) {
            String link = model.getLink();
            Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
            boolean isWhatsappLink;
            // Matching is case-sensitive and finds substrings anywhere in the link, and WhatsApp
            // domains are checked before the Telegram one. For example, a link containing the
            // WhatsApp short domain goes to openWhatsappUrl even if it also contains the Telegram
            // domain, while a link whose domain is written in upper case falls through to the
            // generic view intent.
            if (!StringsKt.contains(link, "wa.me", false)) {
                String link1 = model.getLink();
                Intrinsics.checkNotNullExpressionValue(link1, "getLink(...)");
                isWhatsappLink = StringsKt.contains(link1, "whatsapp.com", false);
            } else {
                isWhatsappLink = true;
            }
            if (isWhatsappLink) {
                AppUtils.openWhatsappUrl(this.context, model.getLink());
                return;
            }
            String link2 = model.getLink();
            Intrinsics.checkNotNullExpressionValue(link2, "getLink(...)");
            if (StringsKt.contains(link2, "t.me", false)) {
                AppUtils.openTelegram(model.getLink(), this.context);
            } else {
                // Any other link is opened with a generic view intent built from the parsed URI.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getLink())));
            }
        } else {
            Toast.makeText(this.context, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showSeriesDetail(TestSeriesModel testSeriesModel) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        TelegramViewModel telegramViewModel2 = this.telegramViewModel;
        if (telegramViewModel2 != null) {
            // Fetches the groups for the series id with the fixed type argument "3", passing this
            // fragment as the receiver of the result.
            telegramViewModel2.fetch(this, testSeriesModel.getId(), "3");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
    }
}
