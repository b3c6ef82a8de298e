package app.login2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * {@link AppCompatActivity} that sets the shared login layout.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558721);
    }
}
