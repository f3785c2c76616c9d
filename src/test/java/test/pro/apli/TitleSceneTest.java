package test.pro.apli;

import static org.junit.Assert.*;

import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;

public class TitleSceneTest extends AppTest{
	@Test
	public void launchShowsTitleWithItsButtons(){
		assertTrue(running() instanceof InitialScene);
		assertEquals(1,activity.getSceneArray().size());
		int buttons=0;
		for(int i=0;i<running().getChildCount();i++)if(running().getChildByIndex(i) instanceof ButtonSprite)buttons++;
		assertEquals(4,buttons);
	}
}
