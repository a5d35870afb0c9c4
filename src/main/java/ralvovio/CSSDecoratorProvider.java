/*
 * Registers fifteen decorator instances in a given CSSDecoratorFactory, with one putCSSDecorator
 * call each and nothing returned; a lookup on that factory can find these decorators only after
 * this has run.
 */
package ralvovio;

import dranonix.ColorCSSDecorator;
import dranonix.background.BackgroundCSSDecorator;
import dranonix.background.BackgroundColorCSSDecorator;
import dranonix.background.BackgroundImageCSSDecorator;
import dranonix.background.BackgroundRepeatCSSDecorator;
import dranonix.background.OpaqueCSSDecorator;
import dranonix.border.BorderBottomColorCSSDecorator;
import dranonix.border.BorderBottomStyleCSSDecorator;
import dranonix.border.BorderCSSDecorator;
import dranonix.box.SizeCSSDecorator;
import dranonix.font.FontFamilyCSSDecorator;
import dranonix.font.FontSizeCSSDecorator;
import dranonix.font.FontStyleCSSDecorator;
import dranonix.font.FontWeightCSSDecorator;
import dranonix.text.TextTransformCSSDecorator;

/**
 * Provides default CSS decorators.
 * 
 */
public class CSSDecoratorProvider {
    
    /**
     * Registers the default CSS decorators in the given factory.
     * @param factory the CSSDecoratorFactory.
     */
    public static void provideDecorators(CSSDecoratorFactory factory ){
        // Each decorator reports through getPropertyName and getComponentsClass which property and
        // component classes it handles, and a new instance is made on every call, so no decorator
        // is shared between factories.
        factory.putCSSDecorator(new BackgroundColorCSSDecorator());
        factory.putCSSDecorator(new BackgroundImageCSSDecorator());
        factory.putCSSDecorator(new BorderCSSDecorator());
        factory.putCSSDecorator(new FontFamilyCSSDecorator());
        factory.putCSSDecorator( new FontStyleCSSDecorator());
        factory.putCSSDecorator( new FontWeightCSSDecorator());
        factory.putCSSDecorator( new FontSizeCSSDecorator());
        factory.putCSSDecorator( new SizeCSSDecorator());
        factory.putCSSDecorator(new ColorCSSDecorator());
        factory.putCSSDecorator(new BackgroundCSSDecorator());
        factory.putCSSDecorator(new BackgroundRepeatCSSDecorator());
        factory.putCSSDecorator(new OpaqueCSSDecorator());
        factory.putCSSDecorator(new BorderBottomColorCSSDecorator());
        factory.putCSSDecorator(new BorderBottomStyleCSSDecorator());
        factory.putCSSDecorator(new TextTransformCSSDecorator());
    }

}
