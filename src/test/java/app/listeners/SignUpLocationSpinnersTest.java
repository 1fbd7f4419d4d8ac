/*
 * Drives the cascading sign-up spinners. A country listener fills stateList from the chosen
 * country's entry in countryList and installs a StateSpinnerListener. That listener fills
 * districtList from the chosen state's cities, and the district spinner's own listener then fills
 * the college spinner. Setup wires a hand-built binding and a Gson-parsed country list. The JSON
 * carries no country names, so selectedCountry can only come from the country spinner's selected
 * item; that is why each test sets the spinner's selection before calling the listener with the
 * same position.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.CountryDataItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.binding.ActivitySignUpBinding;

/** Choosing a country lists its states; choosing a state lists its cities (each list after one hint entry). */
@RunWith(RobolectricTestRunner.class)
public class SignUpLocationSpinnersTest {

    private NewOTPSignUpDropdownAcitivty activity;

    @Before
    public void setUp() {
        // setup runs create through resume, so the activity's own fields exist before the test
        // overwrites them below.
        activity = Robolectric.buildActivity(NewOTPSignUpDropdownAcitivty.class).setup().get();
        Spinner country = new Spinner(activity);
        country.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item,
                Arrays.asList("Country", "India", "Nepal")));
        // Only the spinners these paths touch are given; the second test fills the city and
        // college slots itself from the activity's layout.
        activity.binding = new ActivitySignUpBinding(null, new Spinner(activity), country, null, null, null,
                new Spinner(activity), null);
        // Fresh empty lists, so the assertions see only what the listeners add.
        activity.stateList = new ArrayList<>();
        activity.districtList = new ArrayList<>();
        // Adapter position p maps to countryList index p-1 once the hint entry is skipped.
        // Position 2 (Nepal) therefore reads index 1, which has two states, while index 0 has
        // none. Bagmati has two cities, and Lalitpur has two colleges.
        List<CountryDataItem> countries = new Gson().fromJson("[{\"states\":[]},"
                + "{\"states\":[{\"state\":\"Bagmati\",\"cities\":[{\"city\":\"Kathmandu\",\"college\":[{\"college1\":\"Tri-Chandra College\"}]},"
                + "{\"city\":\"Lalitpur\",\"college\":[{\"college1\":\"Patan Multiple Campus\"},{\"college1\":\"Lalitpur Engineering College\"}]}]},"
                + "{\"state\":\"Koshi\",\"cities\":[{\"city\":\"Biratnagar\",\"college\":[{\"college1\":\"Mahendra Morang Campus\"}]}]}]}]",
                new TypeToken<List<CountryDataItem>>() { }.getType());
        activity.countryList.addAll(countries);
    }

    @Test
    public void countryThenStateFillTheNextSpinner() {
        activity.binding.countrySpinner.setSelection(2);
        new CountrySpinnerListener(activity).onItemSelected(null, null, 2, 0);
        assertEquals("Nepal", activity.selectedCountry);
        // The "State" hint comes first, then the state names in JSON order, which gives the
        // adapter its count of 3.
        assertEquals(Arrays.asList("State", "Bagmati", "Koshi"), activity.stateList);
        assertEquals(3, activity.binding.stateSpinner.getAdapter().getCount());
        assertTrue(activity.binding.stateSpinner.getOnItemSelectedListener() instanceof StateSpinnerListener);

        activity.binding.stateSpinner.setSelection(1);
        // Position 1 picks Bagmati, the first state after the hint, and its two cities follow the
        // "District" hint.
        new StateSpinnerListener(activity, 1).onItemSelected(null, null, 1, 0);
        assertEquals("Bagmati", activity.selectedState);
        assertEquals(Arrays.asList("District", "Kathmandu", "Lalitpur"), activity.districtList);
        assertEquals(3, activity.binding.districtSpinner.getAdapter().getCount());
    }

    @Test
    public void pickingADistrictListsItsColleges() {
        // The layout's own city and college spinners replace the empty slots before the country
        // and state steps run, so the district listener those steps install has a real college
        // spinner to fill.
        activity.binding.citySpinner = activity.findViewById(R.id.otp_dropdown_city);
        activity.binding.collegeSpinner = activity.findViewById(R.id.otp_dropdown_college);
        activity.binding.countrySpinner.setSelection(2);
        new CountrySpinnerListener(activity).onItemSelected(null, null, 2, 0);
        activity.binding.stateSpinner.setSelection(1);
        new StateSpinnerListener(activity, 1).onItemSelected(null, null, 1, 0);

        Spinner district = activity.binding.districtSpinner;
        district.setSelection(2);
        // Calls whatever listener the state step installed on the district spinner; position 2 is
        // Lalitpur (hint, Kathmandu, Lalitpur).
        district.getOnItemSelectedListener().onItemSelected(district, null, 2, 2);

        assertEquals("Lalitpur", activity.selectedCity);
        SpinnerAdapter colleges = activity.binding.collegeSpinner.getAdapter();
        // The "College Name" hint plus Lalitpur's two colleges gives a count of 3.
        assertEquals(3, colleges.getCount());
        assertEquals(Arrays.asList("College Name", "Patan Multiple Campus", "Lalitpur Engineering College"),
                Arrays.asList(colleges.getItem(0), colleges.getItem(1), colleges.getItem(2)));
    }

    @Test
    public void hintEntryChangesNothing() {
        activity.stateList.add("kept");
        // Position 0 is the hint entry, so the listener returns without clearing or refilling
        // stateList.
        new CountrySpinnerListener(activity).onItemSelected(null, null, 0, 0);
        assertEquals(Arrays.asList("kept"), activity.stateList);
    }
}
