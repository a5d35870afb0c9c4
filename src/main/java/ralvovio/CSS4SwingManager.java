/*
 * Applies parsed CSS stylesheets to Swing components as they are added to the user interface. Once
 * start registers the singleton as a global AWT listener, each container-added event sends the new
 * child through manageComponent, and also its parent when that parent is a window. manageComponent
 * applies the global sheet to that component and any id-keyed sheets from its ancestors to its
 * whole subtree. Rules are matched by comparing SAC selector conditions with the component name
 * and client properties, and each matching property goes to a decorator from CSSDecoratorFactory.
 * Decorators that report inheritance trigger a pass that pushes the foreground colour down to
 * children.
 */
package ralvovio;

import dranonix.misc.GraphicsCSSDecorator;

import css_parser.CSSParser;
import css_parser.DefaultPropertyCSS;
import css_parser.PropertyCSS;
import css_parser.RuleCSS;
import css_parser.StyleSheetCSS;

import ralvovio.exception.CSSDecoratorNotFoundException;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ContainerEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JMenu;

import org.w3c.css.sac.AttributeCondition;
import org.w3c.css.sac.CombinatorCondition;
import org.w3c.css.sac.Condition;
import org.w3c.css.sac.ConditionalSelector;
import org.w3c.css.sac.Selector;
import org.w3c.css.sac.SelectorList;

public class CSS4SwingManager implements AWTEventListener {

    /**
     * Windows seen as parents in added-component events, restyled by refresh; an entry is appended
     * on every such event, so one window can be listed several times.
     */
    private ArrayList<Window> windowList = new ArrayList<Window>();

    /**
     * Set during manageComponent when any applied decorator reports an inherited decoration; reset
     * at the start of each call, so it only reflects the component being handled.
     */
    private boolean manageHeritage = false;

    /**
     * Eagerly created singleton returned by getInstance; the constructor is private, so this is
     * the only instance.
     */
    private static CSS4SwingManager watcher = new CSS4SwingManager();

    /**
     * Global stylesheet applied to every managed component; it must be set before events arrive or
     * refresh is called, because it is read without a null check.
     */
    private StyleSheetCSS css;

    /**
     * Extra stylesheets keyed by the value of a component's "id" client property; addCss replaces
     * any sheet already stored for the same id.
     */
    private HashMap<String, StyleSheetCSS> idToCssMap = new HashMap<String, StyleSheetCSS>();

    private CSS4SwingManager() {

    }

    public static CSS4SwingManager getInstance() {
        return watcher;
    }

    /**
     * Only COMPONENT_ADDED container events are handled; removals and other AWT events are
     * ignored.
     */
    public void eventDispatched(AWTEvent evt) {
        if (evt instanceof ContainerEvent) {
            ContainerEvent cevt = (ContainerEvent) evt;
            if (cevt.getID() == ContainerEvent.COMPONENT_ADDED)
            {
                // getComponent here is the container that received the child, so a window is
                // recorded and restyled each time something is added directly to it.
                if (cevt.getComponent() instanceof Window) {
                    windowList.add((Window) cevt.getComponent());
                    manageComponent(cevt.getComponent());
                }
                Component comp = cevt.getChild();
                manageComponent(comp);
            }
        }
    }

    private void manageComponent(Component component) {

        // Reset here because applyCSSPropertyOnComponent only ever sets it to true.
        manageHeritage = false;

        // Find if component has an ID and apply StyleSheet
        ArrayList<StyleSheetCSS> cssList = listCSSToApplyOnComponent(component);

        //Traverse StyleSheet for this component and set
        applyCSSOnComponent(component, css);

        // Starts at 1 because index 0 is always the global sheet, already applied above to the
        // component alone; the id-keyed sheets are applied to the whole subtree instead.
        for (int i = 1; i < cssList.size(); i++) {
            applyCSSOnComponentTree(component, cssList.get(i));
        }

        // Colour heritage runs only after some decorator reported an inherited decoration, and
        // only for containers.
        if (manageHeritage && component instanceof Container) {
            Container cont = (Container) component;
            manageColorHeritage(cont);
        }

    }

    /**
     * Walks from the component itself up through its parents, adding the sheet registered for each
     * ancestor's "id" client property, nearest first, after the global sheet at index 0. For
     * example, a button inside a panel whose id "side" was registered with addCss yields [global
     * sheet, side sheet].
     */
    public ArrayList<StyleSheetCSS> listCSSToApplyOnComponent(Component component) {
        ArrayList<StyleSheetCSS> toReturn = new ArrayList<StyleSheetCSS>();
        toReturn.add(css);
        Component father = component;
        while (father != null) {
            if (father instanceof JComponent) {
                String id = (String) ((JComponent) father).getClientProperty("id");

                if (id != null && id.equalsIgnoreCase("mainRootPane")) {
                    System.out.println("here we are");
                }
                // An ancestor with an id but no registered sheet is skipped, so no null is added.
                if (id != null && idToCssMap.get(id) != null) {
                    toReturn.add(idToCssMap.get(id));
                }
            }
            father = father.getParent();
        }

        return toReturn;
    }


    /**
     * This method is used to applied CSS decoration on a JComponent.
     * If component.getName() = CSS selector , decoration is applied.
     *
     * @param component
     */
    public void applyCSSOnComponent(Component component, StyleSheetCSS cssToApply) {
        // Rules come back in sheet order with one entry per matching selector, so a rule with
        // several matching selectors is applied more than once.
        ArrayList<RuleCSS> rulesCSS = listRulesToApplyOnComponent(component, cssToApply);
        for (int h = 0; h < rulesCSS.size(); h++) {
            RuleCSS rule = rulesCSS.get(h);
            ArrayList<PropertyCSS> propertyList = rulesCSS.get(h).getPropertiesCSSList();
            // Empty string when the rule has no pseudo-class; the default three-argument
            // decorateComponent in CSSDecorator applies the property only in that case.
            String pseudoClass = getPseudoClass(rule);
            for (int i = 0; i < propertyList.size(); i++) {
                applyCSSPropertyOnComponent(component, propertyList.get(i), pseudoClass);
            }
        }
    }


    private void applyCSSPropertyOnComponent(Component component, PropertyCSS propertyCSS, String pseudoClass) {

        try {
            // A null decorator means nothing is done for this property; lookup failures and
            // decorator errors are printed and the loop in applyCSSOnComponent continues with the
            // next property.
            CSSDecorator cssDecorator = CSSDecoratorFactory.getInstance().getCSSDecoratorForPropery(propertyCSS.getName(), component);
            if (cssDecorator != null) {


                // The property must be a DefaultPropertyCSS; any other subtype would throw a
                // ClassCastException, which is not caught here.
                cssDecorator.decorateComponent(component, (DefaultPropertyCSS) propertyCSS, pseudoClass);
                // OR keeps the flag set once any property applied to this component is
                // inheritable.
                manageHeritage = manageHeritage || cssDecorator.isInheritedDecoration();


            }
        } catch (CSSDecoratorNotFoundException e1) {
            e1.printStackTrace();
        } catch (IllegalPropertyException e) {
            e.printStackTrace();
        } catch (IllegalComponentException e) {
            e.printStackTrace();
        }

    }

    /**
     * Depth-first, parent before children, with the same sheet at every level.
     */
    public void applyCSSOnComponentTree(Component component, StyleSheetCSS cssToApply) {
        applyCSSOnComponent(component, cssToApply);
        if (component instanceof Container) {
            Container container = (Container) component;
            for (int i = 0; i < container.getComponentCount(); i++) {
                applyCSSOnComponentTree(container.getComponent(i), cssToApply);
            }
        }
        // A JMenu keeps its items in its popup menu rather than as its own children, so they are
        // reached through getMenuComponent.
        if (component instanceof JMenu) {
            JMenu menu = (JMenu) component;
            for (int i = 0; i < menu.getMenuComponentCount(); i++) {
                applyCSSOnComponentTree(menu.getMenuComponent(i), cssToApply);
            }

        }
    }

    /**
     * Scans the selectors from last to first and returns the value of the first pseudo-class
     * found, either as the whole condition or as the second half of an AND condition; for a
     * selector such as #ok:hover this gives "hover". The first half of an AND is not checked.
     */
    private String getPseudoClass(RuleCSS ruleCSS) {

        SelectorList selectorsList = ruleCSS.getSelectorList();

        for (int j = selectorsList.getLength() - 1; j > -1; j--) {
            Selector selector = selectorsList.item(j);

            if (selector.getSelectorType() == Selector.SAC_CONDITIONAL_SELECTOR) {
                ConditionalSelector cs = (ConditionalSelector) selector;
                if (cs.getCondition().getConditionType() == Condition.SAC_PSEUDO_CLASS_CONDITION) {
                    return ((AttributeCondition) cs.getCondition()).getValue();
                }
                if (cs.getCondition().getConditionType() == Condition.SAC_AND_CONDITION) {
                    CombinatorCondition combinationCondition = (CombinatorCondition) cs.getCondition();
                    Condition second = combinationCondition.getSecondCondition();
                    if (second.getConditionType() == Condition.SAC_PSEUDO_CLASS_CONDITION) {
                        AttributeCondition attributeCondition = (AttributeCondition) second;
                        return attributeCondition.getValue();

                    }
                }


            }
        }
        return "";
    }

    /**
     * A rule is kept when a conditional selector's condition matches the component; selectors of
     * other kinds are not examined.
     */
    private ArrayList<RuleCSS> listRulesToApplyOnComponent(Component component, StyleSheetCSS cssToApply) {

        ArrayList<RuleCSS> returnRules = new ArrayList<RuleCSS>();
        ArrayList<RuleCSS> cssRules = cssToApply.getRulesCSSList();

        for (int i = 0; i < cssRules.size(); i++) {
            SelectorList selectorsList = cssRules.get(i).getSelectorList();
            for (int j = selectorsList.getLength() - 1; j > -1; j--) {
                Selector selector = selectorsList.item(j);

                if (selector.getSelectorType() == Selector.SAC_CONDITIONAL_SELECTOR) {
                    ConditionalSelector cs = (ConditionalSelector) selector;
                    if (matchSelector(cs.getCondition(), component)) {
                        returnRules.add(cssRules.get(i));

                    }

                }
            }
        }

        return returnRules;
    }

    /**
     * Recursively tests one SAC condition. An ID compares with the component name, a class with
     * the "class" client property, an attribute with the client property named by the attribute,
     * and AND needs both halves. Only the ID and type-name cases accept components that are not
     * JComponents.
     */
    private boolean matchSelector(Condition condition, Component comp) {

        if (condition.getConditionType() == Condition.SAC_ID_CONDITION) {
            AttributeCondition attributeCondition = (AttributeCondition) condition;
            if (comp.getName() != null && attributeCondition.getValue().equals(comp.getName())) {

                return true;
            }
        }
        if (condition.getConditionType() == Condition.SAC_CLASS_CONDITION && comp instanceof JComponent) {
            AttributeCondition attributeCondition = (AttributeCondition) condition;
            String className = (String) ((JComponent) comp).getClientProperty("class");
            if (className != null && attributeCondition.getValue().equals(className)) {

                return true;
            }
        }
        if (condition.getConditionType() == Condition.SAC_ATTRIBUTE_CONDITION&& comp instanceof JComponent) {
            AttributeCondition attributeCondition = (AttributeCondition) condition;
            String attributeValue = (String) ((JComponent) comp).getClientProperty(attributeCondition.getLocalName());
            if (attributeValue != null && attributeValue.equals(attributeCondition.getValue())) {

                return true;
            }
        }
        // Any JComponent matches a pseudo-class condition; the pseudo-class itself is filtered
        // later by the decorator, using the value from getPseudoClass.
        if (condition.getConditionType() == Condition.SAC_PSEUDO_CLASS_CONDITION && comp instanceof JComponent) {

            return true;
        }
        if (condition.getConditionType() == Condition.SAC_AND_CONDITION && comp instanceof JComponent) {
            CombinatorCondition combinationCondition = (CombinatorCondition) condition;
            boolean first = matchSelector(combinationCondition.getFirstCondition(), comp);
            boolean second = matchSelector(combinationCondition.getSecondCondition(), comp);
            if (first && second) {
                return true;
            } else {
                return false;
            }
        }

        // Condition type 12 carries a Swing class name as its local name
        if (condition.getConditionType() == Condition.SAC_ONLY_TYPE_CONDITION) {
            AttributeCondition attributeCondition = (AttributeCondition) condition;
            if (attributeCondition.getLocalName().equalsIgnoreCase(comp.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;

    }

    /**
     * Copies the container's foreground to each child that is unnamed, or whose rule from the
     * global sheet's queryRuleWithName has no "color" property. It recurses only into those
     * children, so a child that keeps its own colour also leaves its whole subtree untouched.
     */
    private void manageColorHeritage(Container container) {
        Color foreground = container.getForeground();
        for (int i = 0; i < container.getComponentCount(); i++) {
            boolean colorSetted = false;
            Component currentComponent = container.getComponent(i);
            if (currentComponent.getName() == null) {
                currentComponent.setForeground(foreground);
                colorSetted = true;
            } else {
                RuleCSS ruleCSS = css.queryRuleWithName(currentComponent.getName());
                if (ruleCSS == null || ruleCSS.getPropertyCSS("color") == null) {
                    currentComponent.setForeground(foreground);
                    colorSetted = true;
                }
            }
            if (colorSetted) {
                if (currentComponent instanceof Container) {
                    manageColorHeritage((Container) currentComponent);
                }
            }
        }
    }


    public StyleSheetCSS getCss() {
        return css;
    }

    public void setCss(StyleSheetCSS css) {
        this.css = css;
    }

    /**
     * The id is matched against the "id" client property of a component or its ancestors in
     * listCSSToApplyOnComponent.
     */
    public void addCss(StyleSheetCSS css, String id) {
        this.idToCssMap.put(id, css);
    }

    /**
     * Listens to container events from the whole application through the default toolkit;
     * components already on screen are not restyled until refresh or a later addition.
     */
    public void start() {
        Toolkit tk = Toolkit.getDefaultToolkit();
        tk.addAWTEventListener(this, AWTEvent.CONTAINER_EVENT_MASK);
    }

    public void stop() {
        Toolkit tk = Toolkit.getDefaultToolkit();
        tk.removeAWTEventListener(this);
    }


    /**
     * Parses the file at the URL and makes it the global sheet; components already displayed keep
     * their look until refresh.
     */
    public void setCssURL(URL cssURL) {
        StyleSheetCSS css = CSSParser.parseCSSFile(cssURL);
        setCss(css);

    }

    /**
     * Reapplies only the global sheet to each recorded window tree; id-keyed sheets and colour
     * heritage are not rerun.
     */
    public void refresh() {
        for (int i = 0; i < windowList.size(); i++) {
            applyCSSOnComponentTree(windowList.get(i), css);
        }
    }

    /**
     * Finds rules whose selector text, by toString, equals selectorToMatch, and applies every
     * property of that name in them to the Graphics through a new GraphicsCSSDecorator.
     */
    public void applyRulePropertyToGraphics(Graphics g, String selectorToMatch, String property) {

        ArrayList<RuleCSS> cssRules = css.getRulesCSSList();


        for (int i = 0; i < cssRules.size(); i++) {
            SelectorList selectorsList = cssRules.get(i).getSelectorList();
            for (int j = selectorsList.getLength() - 1; j > -1; j--) {
                Selector selector = selectorsList.item(j);

                if (selector.toString().equals(selectorToMatch)) {
                    ArrayList<PropertyCSS> propertyList = cssRules.get(i).getPropertiesCSSList();

                    for (int e = 0; e < propertyList.size(); e++) {
                        if (propertyList.get(e).getName().equals(property)) {
                            new GraphicsCSSDecorator().decorateGraphic(g, (DefaultPropertyCSS) propertyList.get(e));
                        }
                    }
                }
            }
        }
    }
}
