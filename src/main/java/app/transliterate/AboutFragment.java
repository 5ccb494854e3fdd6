/*
 * Builds an about screen: it inflates a layout and fills a list with labels, each paired with a
 * web address at the same index. Tapping a row opens that row's address with an ACTION_VIEW
 * intent, or shows the address in a toast if starting the activity fails. A button opens an
 * address read from a string resource. onAttach runs before onCreateView and rejects any host
 * context that does not implement OnAboutInteractionListener.
 */
package app.transliterate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import bradania.manglish.R;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link OnAboutInteractionListener} interface.
 */
public class AboutFragment extends Fragment{

    /**
     * Set in onAttach from the host context. The interface declares no methods, so the cast serves
     * only as a type check.
     */
    public OnAboutInteractionListener listener;

    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnAboutInteractionListener) {
            this.listener = (OnAboutInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // names and links are parallel arrays: names[i] labels the row and links[i] is opened when
        // that row is tapped. Both arrays must keep the same length and order.
        String[] names = new String[] {"Instagram","Telegram","Youtube"};
        String[] links = new String[] {"https://www.instagram.com/example_user","http://t.me/example_user","https://www.youtube.com/channel/example_channel"};
        ListView contributors_list = (ListView) view.findViewById(R.id.contributors_list);

        final ContributorAdapter adapter = new ContributorAdapter(getActivity(), names, links);
        contributors_list.setAdapter(adapter);
        contributors_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos is the tapped row index, so tapping the second row gives pos 1 and opens
                // links[1].
                String url = adapter.links[pos];
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (Exception e) {
                    // no app can open the link, show it instead
                    Toast.makeText(getActivity(), url, Toast.LENGTH_LONG).show();
                }
            }
        });

        Button project_site = (Button) view.findViewById(R.id.project_site_button);
        // The address comes from the project_site string resource rather than from the list
        // arrays.
        project_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getResources().getString(R.string.project_site)));
                startActivity(i);
            }
        });


        return view;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnAboutInteractionListener {
    }
}
