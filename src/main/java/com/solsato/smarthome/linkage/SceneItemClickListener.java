/*
 * Returns the tapped scene to the activity that started the chooser: it stores the scene on the
 * fragment, sets it as the RESULT_OK extra "SLAVE_SCENE" and finishes the activity.
 */
package com.solsato.smarthome.linkage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

    class SceneItemClickListener implements AdapterView.OnItemClickListener {


        final SlaveSceneLinkageFragment fragment;

       SceneItemClickListener( SlaveSceneLinkageFragment fragment) {

           this.fragment=fragment;
        }

        @Override

        public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
            fragment.selectedScene = fragment.scenes.get(position);
            Intent result = new Intent();
            // Putting SWScene in an Intent extra needs it to be Parcelable or Serializable.
            result.putExtra("SLAVE_SCENE", fragment.selectedScene);
            fragment. getActivity().setResult(Activity.RESULT_OK, result);
            // Finishing the activity delivers the result to the caller's onActivityResult.
            fragment.getActivity().finish();

        }
    }
