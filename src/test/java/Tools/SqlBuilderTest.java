/*
 * Checks that a nested OR builder used as an IN subquery is wrapped in parentheses within the AND
 * chain. It also checks term splitting, quote doubling and quoted comparison values.
 */
package Tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SqlBuilderTest
{
	@Test
	public void groupedConditionsStayWholeInsideAnd()
	{
		SqlBuilder inner = new SqlBuilder("KONTAKT_PERSON");
		inner.setOperator("OR");
		inner.addLike("NAME", "O'Neil");
		inner.addLike("VORNAME", "x");
		SqlBuilder builder = new SqlBuilder();
		builder.addTerms("NR", "1 2", "AND", " ");
		builder.addIn("ID", inner.selectColumn("ID_KONTAKT"), true);
		builder.addComparison("D", ">=", 5);
		assertEquals("(NR LIKE '%1%' AND NR LIKE '%2%') AND (ID IN (SELECT ID_KONTAKT FROM KONTAKT_PERSON WHERE NAME LIKE '%O''Neil%' OR VORNAME LIKE '%x%')) AND D>='5'",
						builder.build());

	}


}
