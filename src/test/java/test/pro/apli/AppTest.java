/*
 * Shared base for the Robolectric tests. Before each test it builds a fresh MultiSceneActivity and
 * advances the main looper 100 ms so that the engine's update loop is running. The helpers feed
 * raw MotionEvents and more time, read or write private fields by reflection, and return the
 * engine's current scene.
 */
package test.pro.apli;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the launcher as Android does; touches go to its content view and time passes on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest{
	MultiSceneActivity activity;

	@Before
	public void launch(){
		activity=Robolectric.buildActivity(MultiSceneActivity.class).setup().get();
		idle(100);
	}

	void idle(long millis){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void touch(int action,float x,float y){
		View view=((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		// Coordinates are view pixels, with zero down time and zero event time, and nothing
		// converts them before the scene sees them.
		view.dispatchTouchEvent(MotionEvent.obtain(0,0,action,x,y,0));
	}

	void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		touch(MotionEvent.ACTION_UP,x,y);
		// The 20 ms let the scene react on its next update ticks.
		idle(20);
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object o,String name){
		try{
			// Looks only at the runtime class's own fields, so an inherited field is not found and
			// fails as an AssertionError.
			Field f=o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T)f.get(o);
		}catch(ReflectiveOperationException e){
			throw new AssertionError(e);
		}
	}

	static void set(Object o,String name,Object value){
		try{
			Field f=o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(o,value);
		}catch(ReflectiveOperationException e){
			throw new AssertionError(e);
		}
	}

	KeyListenScene running(){
		return (KeyListenScene)activity.getEngine().getScene();
	}
}
