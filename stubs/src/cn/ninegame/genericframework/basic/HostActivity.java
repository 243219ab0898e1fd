/*
 * Stand-in for the maker's app framework: the one activity that hosts the fragments. It opens the
 * fragment named by its own <meta-data android:name="fragment">; FrameworkFacade stacks further ones.
 */
package cn.ninegame.genericframework.basic;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class HostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameworkFacade.getInstance().getEnvironment().host = this;
        if (savedInstanceState == null) {
            try {
                String launcher = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getString("fragment");
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, Fragment.instantiate(this, launcher, getIntent().getExtras()))
                        .commit();
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
