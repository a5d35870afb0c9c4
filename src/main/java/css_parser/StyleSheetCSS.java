package css_parser;

import java.io.File;
import java.util.ArrayList;

import org.w3c.css.sac.SelectorList;

/**
 * A parsed style sheet: its rules in file order.
 */
public class StyleSheetCSS {

    private ArrayList<RuleCSS> rulesCSSList = new ArrayList<RuleCSS>();

    private File baseDirectoryFile;

    /**
     * @param baseDirectoryFile the folder that relative url(...) paths resolve against.
     */
    public StyleSheetCSS(File baseDirectoryFile) {
        this.baseDirectoryFile = baseDirectoryFile;
    }

    public ArrayList<RuleCSS> getRulesCSSList() {
        return rulesCSSList;
    }

    public File getBaseDirectoryFile() {
        return baseDirectoryFile;
    }

    /**
     * Finds the rule of a component name.
     * @param name the component name.
     * @return a rule with the selector <b>#name</b>, or null.
     */
    public RuleCSS queryRuleWithName(String name) {
        for (RuleCSS rule : rulesCSSList) {
            SelectorList selectorList = rule.getSelectorList();
            for (int i = 0; i < selectorList.getLength(); i++) {
                if (selectorList.item(i).toString().equals("#" + name)) {
                    return rule;
                }
            }
        }
        return null;
    }
}
