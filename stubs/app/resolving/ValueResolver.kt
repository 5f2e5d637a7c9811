// Stand-in for DivKit's ExpressionResolver (unserved Yandex mobile ads SDK): the same stand-in as
// expressions.ExpressionResolver, under the name ui.views.AlwaysTrueResolver uses.
package app.resolving

typealias ValueResolver = expressions.ExpressionResolver
