package melmevia.isupergames.carracing;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class CarRaceMainActivity extends AndroidApplication {
}
